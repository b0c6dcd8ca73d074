package flc.ast.view;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import java.util.List;

import stark.common.basic.base.BasePresenter;

/**
 * Shows the current level of a guess game and checks answers, unlocking the next level on a
 * right one.
 */
public class GuessPresenter extends BasePresenter<GuessImgView> {
    public GuessType guessType;
    public TvActorBean curTvActor;

    public GuessPresenter(GuessType guessType, TvActorBean curTvActor) {
        this.guessType = guessType;
        this.curTvActor = curTvActor;
    }

    public void showCurTvActor() {
        view.onShowCurTvActor(curTvActor, GtOptionGenerator.generateOptions(curTvActor, getData()));
    }

    /**
     * A right answer saves pass = id + 1, at most the last index (the pass is used as a list
     * index), and never lowers a saved pass.
     */
    public void checkAnswer(String answer) {
        boolean isRight = curTvActor.name.equals(answer);
        if (isRight) {
            int pass = Math.min(curTvActor.id + 1, getData().size() - 1);
            if (guessType == GuessType.TV) {
                GtPrefUtil.setTvPass(Math.max(pass, GtPrefUtil.getTvPass()));
            } else {
                GtPrefUtil.setActorPass(Math.max(pass, GtPrefUtil.getActorPass()));
            }
        }
        view.onCheckAnswerRet(isRight);
    }

    private List<TvActorBean> getData() {
        return guessType == GuessType.TV ? GtDataProvider.getTvData() : GtDataProvider.getActorData();
    }
}
