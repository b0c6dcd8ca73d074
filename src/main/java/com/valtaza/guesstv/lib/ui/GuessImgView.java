package com.valtaza.guesstv.lib.ui;

import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

/**
 * The screen of a guess game, told by GuessPresenter what to show.
 */
public interface GuessImgView extends IView {
    void onShowCurTvActor(@NonNull TvActorBean curTvActor, @NonNull List<GuessOption> options);

    void onCheckAnswerRet(boolean isRight);

    void onCompleteAllPass();
}
