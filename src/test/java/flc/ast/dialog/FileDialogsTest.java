/*
 * Tests three file dialogs: the edit menu, the info sheet and the category menu. Each test opens a
 * dialog on the screen from Parts and checks what it shows. Where a dialog has a listener, it
 * clicks each row in turn and then compares the log of listener calls with the expected order.
 */
package flc.ast.dialog;

import static android.media.MediaMetadataRetriever.*;
import static flc.ast.Parts.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;

import gyjf.hhjc.suvd.R;

@RunWith(RobolectricTestRunner.class)
public class FileDialogsTest {

    @Test
    public void editRowsCloseAndCall() {
        EditDialog d = new EditDialog(screen());
        d.hint = "移出相册";
        d.setListener(rec(EditDialog.EditDialogListener.class));
        d.show();
        // The hint set before show() becomes the folder row's text, replacing the layout's own
        // label.
        assertEquals("移出相册|", texts(d.findViewById(R.id.tvFolder)));
        for (int id : new int[]{R.id.tvRename, R.id.tvShare, R.id.tvFolder, R.id.tvInfo, R.id.tvDelete}) {
            // Every row click closes the dialog, so it is shown again before each click.
            d.show();
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
        }
        assertEquals("[onRename, onShare, onFolder, onInfo, onDelete]", log.toString());
    }

    @Test
    public void infoShowsVideoDetails() throws Exception {
        String path = file(2048);
        // A fixed modification time makes the date line predictable.
        new File(path).setLastModified(1700000000000L);
        addMetadata(path, METADATA_KEY_VIDEO_WIDTH, "1920");
        addMetadata(path, METADATA_KEY_VIDEO_HEIGHT, "1080");
        addMetadata(path, METADATA_KEY_DURATION, "95000");
        InfoDialog d = new InfoDialog(screen());
        d.videoPath = path;
        d.show();
        // The expected date is formatted with the same pattern and the default time zone, so it
        // matches on any zone.
        String time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(1700000000000L);
        // A 2048-byte file reads 2.000KB (2048 / 1024 to three places), and 95000 ms reads 01:35
        // (95 s = 1 min 35 s). The texts are collected from the parent of the name row.
        assertEquals(new File(path).getName() + "|" + path + "|2.000KB|" + time + "|mp4|1920 x 1080|01:35|",
                texts((View) d.findViewById(R.id.tvName).getParent()));
    }

    @Test
    public void categoryMenuRowsCloseAndCall() {
        CategoryEditDialog d = new CategoryEditDialog(screen());
        d.setListener(rec(CategoryEditDialog.CategoryEditListener.class));
        for (int id : new int[]{R.id.tvRename, R.id.tvDelete}) {
            d.show();
            d.findViewById(id).performClick();
            // This menu is a view, not a Dialog, so a closed menu is one with no parent.
            assertNull(d.getParent());
        }
        assertEquals("[onRename, onDelete]", log.toString());
    }
}
