/*
 * Shows a four-column grid of device media, queried from MediaStore by the mode in the shared
 * SelectConfig and sorted newest-added first. Picks live in an ordered list, and each cell shows
 * its 1-based place in that list. The confirm button shows the pick count against the maximum.
 * Confirm checks the minimum, passes the picks to the configured callback and closes the screen,
 * so SelectConfig.instance must be set before this activity starts.
 */
package com.valtaza.picselect.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.config.SelectConfig;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import gyjf.hhjc.suvd.R;

/**
 * Grid of the device's images, videos or both (SelectConfig.selectMode), newest first. A tap picks
 * or unpicks an item, up to maxSelectCount; confirm hands the picks in pick order to the callback.
 */
public class PictureSelectActivity extends FragmentActivity {

    /**
     * List order is pick order, and both the badge numbers and the order of the result come from
     * it.
     */
    private final List<SelectMediaEntity> picked = new ArrayList<>();
    private TextView confirmView;
    private BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_select);
        SelectConfig config = SelectConfig.instance;
        confirmView = findViewById(R.id.tvPictureSelectConfirm);
        confirmView.setOnClickListener(v -> {
            // Below the minimum the screen stays open and nothing is delivered.
            if (picked.size() < config.minSelectCount) {
                toast(R.string.picture_select_min, config.minSelectCount);
                return;
            }
            // The callback gets its own list, separate from picked.
            config.selectCallback.onResult(new ArrayList<>(picked));
            finish();
        });
        adapter = new BaseQuickAdapter<SelectMediaEntity, BaseViewHolder>(R.layout.item_picture_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
                Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivPictureSelectItem));
                holder.setGone(R.id.tvPictureSelectVideo, !item.isVideo());
                // indexOf uses equals, which SelectMediaEntity does not override, so a cell
                // matches only the very object that was picked. For example, the third pick shows
                // 3.
                int index = picked.indexOf(item);
                holder.setText(R.id.tvPictureSelectIndex, index < 0 ? "" : String.valueOf(index + 1));
                // Unpicked cells get a translucent dark badge and picked ones an opaque blue
                // badge.
                holder.setBackgroundColor(R.id.tvPictureSelectIndex, index < 0 ? 0x66000000 : 0xFF2F80ED);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            SelectMediaEntity item = adapter.getItem(position);
            // The remove call doubles as the test: a picked item is unpicked; otherwise it is
            // added unless the maximum is already reached.
            if (!picked.remove(item)) {
                if (picked.size() >= config.maxSelectCount) {
                    toast(R.string.picture_select_max, config.maxSelectCount);
                    return;
                }
                picked.add(item);
            }
            // Unpicking shifts the numbers of every later pick, so every visible cell is rebound,
            // not only the tapped one.
            adapter.notifyDataSetChanged();
            showCount();
        });
        RecyclerView recyclerView = findViewById(R.id.rvPictureSelect);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setList(queryMedia(config.selectMode));
        showCount();
    }

    private List<SelectMediaEntity> queryMedia(int mode) {
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE + "=";
        String image = type + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String video = type + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        // Mode 1 selects images, mode 2 videos, and any other value both. For example, mode 3
        // gives a selection that matches either media type.
        String selection = mode == 1 ? image : mode == 2 ? video : image + " OR " + video;
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE},
                selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // With no cursor, the grid is shown empty.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            // Column 0 is the file path and column 1 the media type, in the order of the
            // projection.
            list.add(new SelectMediaEntity(cursor.getString(0), cursor.getInt(1)));
        }
        cursor.close();
        return list;
    }

    private void showCount() {
        confirmView.setText(getString(R.string.picture_select_confirm, picked.size(), SelectConfig.instance.maxSelectCount));
    }

    private void toast(int resId, int count) {
        Toast.makeText(this, getString(resId, count), Toast.LENGTH_SHORT).show();
    }
}
