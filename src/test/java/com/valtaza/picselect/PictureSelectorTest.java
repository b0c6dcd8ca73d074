/*
 * Tests the picture selector against an in-memory SQLite table that a content provider serves
 * under the "media" authority. Each test seeds rows, opens the selector in a mode from a blank
 * caller activity, taps rows in the started screen's list and confirms. It then checks what the
 * result callback stored in `got`. The `@Before` method has to run first, because the provider's
 * query reads the static `db` that it creates. The expected results imply two things: rows are
 * listed newest `date_added` first, and a second tap on a picked row drops it.
 */
package com.valtaza.picselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.config.PictureSelector;
import com.valtaza.picselect.config.SelectConfig;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import flc.ast.Run;
import gyjf.hhjc.suvd.R;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {
    /**
     * Static, because Robolectric creates the provider instance itself, so the provider can only
     * reach the table through this field.
     */
    static SQLiteDatabase db;
    /**
     * Stays null until the callback fires, which lets `limits` prove that a rejected confirm never
     * calls back.
     */
    List<SelectMediaEntity> got;

    /** MediaStore's provider, over a table of (path, media type, date added). */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the Uri and the grouping arguments and passes projection, selection, arguments
         * and sort order straight to table f. Any column the selector names must therefore be one
         * of `_data`, `media_type` or `date_added`.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return db.query("f", p, s, a, null, null, o); }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void media() {
        // A null path gives an in-memory database, and it is recreated before every test, so
        // inserted rows never carry over.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table f(_data,media_type,date_added)");
        // Registers the provider under the authority that MediaStore URIs use, so the selector's
        // queries land on table f.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /**
     * Starts selection from a throwaway caller with a callback that stores the picks in got. It
     * returns the started screen through `Run.next`, which also idles the looper so the list has
     * loaded.
     */
    Activity open(int mode) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new PictureSelector(mode, new ActivityHolder(caller)).startSelect(r -> got = r);
        return Run.next(caller);
    }

    RecyclerView list(Activity p) {
        return p.findViewById(R.id.rvPictureSelect);
    }

    void tap(Activity p, int i) {
        list(p).getChildAt(i).performClick();
        // Lets work posted by the click run before the next assertion reads the list.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void picksReachCallback() {
        // The media types follow MediaStore's numbering: 1 is image, 2 is audio, 3 is video. Mode
        // 1 then lists the two images, and mode 2 lists the one video.
        db.execSQL("insert into f values('a.jpg',1,1),('b.mp4',3,2),('c.mp3',2,3),('d.png',1,4)");
        assertEquals(2, list(open(1)).getAdapter().getItemCount());
        assertEquals(1, list(open(2)).getAdapter().getItemCount());
        // Mode 3 lists d.png, b.mp4, a.jpg. The taps pick d, pick b, drop d, then pick a, so the
        // callback gets b.mp4 followed by a.jpg.
        Activity p = open(3);
        tap(p, 0);
        tap(p, 1);
        tap(p, 0);
        tap(p, 2);
        p.findViewById(R.id.tvPictureSelectConfirm).performClick();
        assertEquals("b.mp4", got.get(0).path);
        assertEquals("a.jpg", got.get(1).path);
        assertEquals(2, got.size());
        assertTrue(p.isFinishing());
    }

    @Test
    public void limits() {
        // With an empty table nothing is listed, and confirming with no pick shows the
        // at-least-one toast, keeps the screen open and never calls back.
        Activity p = open(3);
        assertEquals(0, list(p).getAdapter().getItemCount());
        p.findViewById(R.id.tvPictureSelectConfirm).performClick();
        assertEquals("请至少选择1项", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        assertNull(got);
        db.execSQL("insert into f values('a.jpg',1,1),('b.png',1,2)");
        p = open(1);
        // Set on the shared config after the screen is open, so the limit is read at tap time. The
        // second tap is refused with a toast, and only b.png, the newest row, comes back.
        SelectConfig.instance.maxSelectCount = 1;
        tap(p, 0);
        tap(p, 1);
        assertEquals("最多只能选择1项", ShadowToast.getTextOfLatestToast());
        p.findViewById(R.id.tvPictureSelectConfirm).performClick();
        assertEquals("b.png", got.get(0).path);
        assertEquals(1, got.size());
    }
}
