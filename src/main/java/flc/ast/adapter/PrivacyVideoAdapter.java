/*
 * Lists video files given as path strings. Each row shows the path loaded by Glide, the file name,
 * a human-readable size and an hh:mm:ss duration. FileUtils, ConvertUtils, MediaUtil and TimeUtil
 * compute these from the path itself, so nothing beyond the string is stored per item.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PrivacyVideoAdapter extends StkProviderMultiAdapter<String> {
    public PrivacyVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new PrivacyVideoItemProvider());
    }

    public class PrivacyVideoItemProvider extends BaseItemProvider<String> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivVideoItemImg));

            // getFileName keeps only the last path segment, so files with the same name in
            // different folders show the same label.
            helper.setText(R.id.tvVideoItemName, FileUtils.getFileName(item));
            // A negative getFileLength result is clamped to 0 before it is formatted. It runs
            // twice per bind.
            helper.setText(R.id.tvVideoItemSize, ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(item) >= 0 ? FileUtils.getFileLength(item) : 0, 1));

            // The duration is read from the file synchronously during each bind, then
            // TimeUtil.getHHmmss formats it.
            helper.setText(R.id.tvVideoItemDuration, TimeUtil.getHHmmss(MediaUtil.getDuration(item)));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }
    }
}
