/*
 * Bottom sheet with five file actions: delete, rename, share, move to folder and info. initView
 * can relabel the folder button using hint and routes all five buttons to onClick. Each tap closes
 * the sheet and then calls the matching EditDialogListener method if one has been set. Tapping
 * outside the sheet also closes it, and no callback runs in that case.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogEditStyleBinding;

import gyjf.hhjc.suvd.R;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    /**
     * Replaces the folder button's text only when it is non-empty. It is read only in initView, so
     * it must be assigned before the dialog builds its view; later changes have no effect.
     */
    public String hint;

    private EditDialogListener listener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {

        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.tvFolder.setText(hint);
        }

        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvFolder.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every branch calls dismiss before the callback, so the listener runs after the sheet has
        // started closing. Without a listener, a tap only closes the sheet. Ids not listed here do
        // nothing.
        switch (v.getId()){
            case R.id.tvDelete:
                dismiss();
                if (listener != null){
                    listener.onDelete();
                }
                break;
            case R.id.tvRename:
                dismiss();
                if (listener != null){
                    listener.onRename();
                }
                break;

            case R.id.tvFolder:
                dismiss();
                if (listener != null){
                    listener.onFolder();
                }
                break;

            case R.id.tvInfo:
                dismiss();
                if (listener != null){
                    listener.onInfo();
                }
                break;

            case R.id.tvShare:
                dismiss();
                if (listener != null){
                    listener.onShare();
                }
                break;
        }

    }

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    public interface EditDialogListener {

        void onDelete();

        void onRename();

        void onInfo();

        void onShare();

        void onFolder();
    }
}
