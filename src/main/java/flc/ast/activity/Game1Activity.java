/*
 * Runs the picture-guessing game for the TV data through GuessPresenter. createPresenter picks the
 * entry at the saved TV pass index, and initData asks the presenter to show it. The presenter
 * reports back through onShowCurTvActor, onCheckAnswerRet and onCompleteAllPass. A filled slot
 * holds a reference to the GuessOption it came from, and that option's selected flag mirrors the
 * link, so every path that fills or clears a slot updates both adapters. SelOptionAdapter.mode
 * marks the slot row state: 0 after any edit or button press, 1 after a right answer and 2 after a
 * wrong one.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import flc.ast.adapter.OptionAdapter;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.databinding.ActivityGame1Binding;
import flc.ast.view.GuessPresenter;

import gyjf.hhjc.suvd.R;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * One level per TV data entry. The player fills the slot row rvSelOption by tapping letters in the
 * 7-column option grid rvOption, and the answer is checked when every slot is filled.
 */
public class Game1Activity extends BaseMvpActivity<GuessPresenter, ActivityGame1Binding> implements GuessImgView {
    private OptionAdapter mOptionAdapter;
    private SelOptionAdapter mSelOptionAdapter;

    private TvActorBean actorBean;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_game1;
    }

    @Override
    public GuessPresenter createPresenter() {
        // The saved pass value is used directly as a list index, so it must be below the size of
        // the TV data list.
        int tvPass = GtPrefUtil.getTvPass();
        List<TvActorBean> data = GtDataProvider.getTvData();
        return new GuessPresenter(GuessType.TV, data.get(tvPass));
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initData() {
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new SelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);

        // Options fill a seven-column grid, and the same column count is passed to OptionAdapter.
        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 7));
        mOptionAdapter = new OptionAdapter(7);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
        mDataBinding.ivGame1Tip.setOnClickListener(this);
        mDataBinding.ivGame1Next.setOnClickListener(this);
    }

    /**
     * Finds the first slot that is empty or wrongly filled, clearing every wrong slot on the way.
     * It then fills that slot with an unselected option whose content equals the slot's
     * rightContent. Example: for answer ABC with slots A, X and empty, X is cleared and chosen
     * because it comes before the empty slot, and a free B option is placed there.
     */
    private void handleClickTip(){
        GuessSelOption selOptionToFill = null;
        for (GuessSelOption selOption : mSelOptionAdapter.getValidData()) {
            if (selOption.hasFilled()) {
                if (!selOption.isFillRight()) {
                    // Unselecting the option returns it to the grid before the slot drops its
                    // reference.
                    selOption.option.setSelected(false);
                    selOption.option = null;
                    if (selOptionToFill == null) {
                        selOptionToFill = selOption;
                    }
                }
            } else {
                if (selOptionToFill == null) {
                    selOptionToFill = selOption;
                }
            }
        }
        if (selOptionToFill != null) {
            for (GuessOption optionInTip : mOptionAdapter.getValidData()) {
                // The scan stops at the first free matching option. If every matching option is
                // already selected, the slot stays empty.
                if (selOptionToFill.rightContent.equals(optionInTip.content)) {
                    if (!optionInTip.isSelected()) {
                        selOptionToFill.option = optionInTip;
                        optionInTip.setSelected(true);
                        break;
                    }
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
        }

        // This runs even when no slot was chosen, so a tip on a full row that is all right submits
        // the answer again.
        if (mSelOptionAdapter.allOptionsFilled()) {
            String userAnswer = mSelOptionAdapter.joinContents();
            mPresenter.checkAnswer(userAnswer);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivGame1Tip:
                // Both buttons reset mode and hide the old result and the next button before doing
                // their own work.
                mSelOptionAdapter.mode = 0;
                mSelOptionAdapter.notifyDataSetChanged();
                mDataBinding.tvResult.setVisibility(View.INVISIBLE);
                mDataBinding.ivGame1Next.setVisibility(View.GONE);
                handleClickTip();
                break;
            case R.id.ivGame1Next:
                mSelOptionAdapter.mode = 0;
                mSelOptionAdapter.notifyDataSetChanged();
                mDataBinding.tvResult.setVisibility(View.INVISIBLE);
                mDataBinding.ivGame1Next.setVisibility(View.GONE);

                GuessType guessType = mPresenter.guessType;
                List<TvActorBean> data = guessType == GuessType.TV
                        ? GtDataProvider.getTvData() : GtDataProvider.getActorData();
                int pass = guessType == GuessType.TV
                        ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();

                // This is the current entry's position in the list for the current guess type. The
                // last index means there is no next level.
                int curIndex = data.indexOf(mPresenter.curTvActor);
                if (curIndex == data.size() - 1) { // 已至最后一关
                    if (mPresenter.isViewAttached()) {
                        mPresenter.view.onCompleteAllPass();
                    }
                } else {
                    // Example: with current id 4 and saved pass 4, 5 > 4, so the toast shows
                    // instead of advancing. A pass of 5 or more moves on to entry curIndex + 1.
                    if (mPresenter.curTvActor.id + 1 > pass) { // 进行下一关数据没有解锁的情况
                        ToastUtils.showShort(R.string.gt_cur_pass_no_lock);
                    } else {
                        // The presenter's current entry is replaced directly, and then the
                        // presenter is asked to show it.
                        mPresenter.curTvActor = data.get(curIndex + 1);
                        mPresenter.showCurTvActor();
                    }
                }



                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof OptionAdapter) {
            // A tap on an option already in a slot is ignored, as is any tap once all slots are
            // full, until the player clears a slot.
            GuessOption option = mOptionAdapter.getItem(position);
            if (option.isSelected() || mSelOptionAdapter.allOptionsFilled()) {
                return;
            }
            // The option is marked selected and placed into the first empty slot in slot order.
            // Null entries in the slot data are skipped.
            option.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);
            for (GuessSelOption selOption : mSelOptionAdapter.getData()) {
                if (selOption != null && selOption.option == null) {
                    selOption.option = option;
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();

            // Filling the last slot submits the joined slot contents at once.
            if (mSelOptionAdapter.allOptionsFilled()) {
                String userAnswer = mSelOptionAdapter.joinContents();
                mPresenter.checkAnswer(userAnswer);
            }
        } else if (adapter instanceof SelOptionAdapter) {

            // Any slot tap resets mode to 0, clearing the right or wrong state even when the
            // tapped slot is empty.
            mSelOptionAdapter.mode = 0;
            mSelOptionAdapter.notifyDataSetChanged();

            GuessSelOption guessSelOption = mSelOptionAdapter.getItem(position);
            // 将选项中删除
            if (guessSelOption.hasFilled()) {
                // The option is unselected so it can be tapped again in the grid. The whole option
                // grid is redrawn because the option's position there is not known here.
                guessSelOption.option.setSelected(false);
                guessSelOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
            mDataBinding.tvResult.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean curTvActor, @NonNull List<GuessOption> options) {
        Bitmap origBitmap = GtDataProvider.getGuessImgBitmap(curTvActor.imgName);
        mDataBinding.ivGame1Img.setImageBitmap(origBitmap);
        // Both adapters get new lists, which drops every link between slots and options from the
        // previous level. The empty slots are generated from the entry itself.
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(curTvActor));
        mOptionAdapter.setNewInstance(options);
    }

    @Override
    public void onCheckAnswerRet(boolean isRight) {//判断猜对
        if (isRight) {
            mSelOptionAdapter.mode = 1;
            mSelOptionAdapter.notifyDataSetChanged();
            mDataBinding.tvResult.setText(getString(R.string.answer_right));
            mDataBinding.tvResult.setTextColor(Color.parseColor("#4DFF61"));
            mDataBinding.tvResult.setVisibility(View.VISIBLE);
            // The next button ivGame1Next appears only after a right answer and is hidden again by
            // either button.
            mDataBinding.ivGame1Next.setVisibility(View.VISIBLE);

        } else {
            // A wrong answer leaves the filled slots in place. The player clears them by tapping
            // slots or by using the tip, which removes the wrong ones.
            mSelOptionAdapter.mode = 2;
            mSelOptionAdapter.notifyDataSetChanged();
            mDataBinding.tvResult.setText(getString(R.string.answer_error));
            mDataBinding.tvResult.setTextColor(Color.parseColor("#FF4D4D"));
            mDataBinding.tvResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompleteAllPass() {
        // This is reached from the next button on the last entry, and only while the presenter's
        // view is attached.
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }
}
