/*
 * Bottom sheet that shows details of the media file at videoPath. initView reads everything once:
 * the name, full path and size come from the file utilities, and the modification time comes from
 * the File object. The extension comes from the name, and the resolution and duration come from
 * the media metadata. videoPath must be set before the view is built.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.DialogInfoStyleBinding;

import gyjf.hhjc.suvd.R;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public String videoPath;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {

        mDataBinding.tvPath.setSelected(true);
        mDataBinding.tvName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvPath.setText(videoPath);

        mDataBinding.tvSize.setText(FileUtils.getSize(videoPath));
        File file = FileUtils.getFileByPath(videoPath);
        // a missing file shows -1 as its modification time
        mDataBinding.tvTime.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy年MM月dd日 HH:mm:ss"));
        // The format is the text after the last dot in the file name, so "clip.final.mp4" gives
        // "mp4". A name without a dot gives lastIndexOf −1, which becomes substring(0), so the
        // whole name is shown.
        mDataBinding.tvFormat.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));

        // The metadata is fetched twice, once for the width and once for the height. The two
        // values are joined as "width x height", for example "1920 x 1080".
        mDataBinding.tvResolution.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        // The duration in milliseconds is shown as minutes and seconds, so 125000 ms displays as
        // "02:05".
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(videoPath),"mm:ss"));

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
        return R.layout.dialog_info_style;
    }

}
