/*
 * Drives the guessing game from the launcher: an options grid, answer slots, a tip button and a
 * next button. Progress is stored through GtPrefUtil's tv pass. `state()` joins the slot texts
 * with the hex colour of pixel (1,1) of the level picture, so the colour tells which level is
 * shown. The `@Before` method resets the pass to 0 before launching, so every test starts on the
 * first level.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.Run;
import gyjf.hhjc.suvd.R;

@RunWith(RobolectricTestRunner.class)
public class Game1ActivityTest {
    Activity g;

    @Before
    public void start() throws Exception {
        // Has to come before the launch, since the screen reads the saved pass when it starts.
        GtPrefUtil.setTvPass(0);
        g = Run.fromLauncher(R.id.btnGame1);
    }

    RecyclerView rv(int id) {
        return g.findViewById(id);
    }

    TextView slot(int i) {
        return (TextView) rv(R.id.rvSelOption).getChildAt(i);
    }

    int bg(View v) {
        // Throws ClassCastException if a background is anything other than a plain ColorDrawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    TextView option(String c) {
        RecyclerView r = rv(R.id.rvOption);
        // The loop has no bound. Past the last child, `getChildAt` returns null, so a character
        // that isn't offered fails the test with an exception instead of looping forever.
        for (int i = 0; ; i++) {
            if (((TextView) r.getChildAt(i)).getText().equals(c)) return (TextView) r.getChildAt(i);
        }
    }

    /** Slot texts, and the level by its picture's colour. */
    String state() {
        String s = "";
        // Each slot adds its text and a bar, so an empty slot adds a lone bar. Two empty slots
        // give "||".
        for (int i = 0; i < rv(R.id.rvSelOption).getChildCount(); i++) s += slot(i).getText() + "|";
        ImageView img = g.findViewById(R.id.ivGame1Img);
        // The colour is in ARGB hex, for example "ffdc3232" on the first level.
        return s + Integer.toHexString(((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(1, 1));
    }

    String result() {
        TextView t = g.findViewById(R.id.tvResult);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    @Test
    public void rightAnswerUnlocksAndNextMovesOn() throws Exception {
        assertEquals("||ffdc3232", state());
        RecyclerView options = rv(R.id.rvOption);
        assertEquals(21, options.getChildCount());
        assertEquals(7, ((GridLayoutManager) options.getLayoutManager()).getSpanCount());
        // Tapping the same option twice fills only one slot, so each option can be used once.
        tap(option("晨"));
        tap(option("晨"));
        assertEquals("晨||ffdc3232", state());
        // Completing the answer in order sets both slots to 0xFF4DFF61, shows the success text,
        // reveals the next button and stores pass 1.
        tap(option("光"));
        assertEquals(0xFF4DFF61, bg(slot(0)));
        assertEquals(0xFF4DFF61, bg(slot(1)));
        assertEquals("回答正确", result());
        assertEquals(View.VISIBLE, g.findViewById(R.id.ivGame1Next).getVisibility());
        assertEquals(1, GtPrefUtil.getTvPass());
        tap(g.findViewById(R.id.ivGame1Next));
        // The next level has three slots. Reopening from the launcher lands on it again, so the
        // pass was saved.
        assertEquals("|||fff0961e", state());
        g = Run.fromLauncher(R.id.btnGame1);
        assertEquals("|||fff0961e", state());
    }

    @Test
    public void wrongAnswerTurnsRedAndSlotEmpties() {
        // Entering the characters in the wrong order sets slot 0 to 0xFFFF4D4D and leaves the
        // stored pass at 0.
        tap(option("光"));
        tap(option("晨"));
        assertEquals(0xFFFF4D4D, bg(slot(0)));
        assertEquals("回答错误", result());
        assertEquals(0, GtPrefUtil.getTvPass());
        // Tapping a filled slot empties it, gives its option back the 0xFFFFC84D background and
        // hides the result. Slot 1 keeps its character.
        tap(slot(0));
        assertEquals("|晨|ffdc3232", state());
        assertEquals(0xFFFFC84D, bg(option("光")));
        assertEquals("", result());
    }

    @Test
    public void tipClearsWrongAndFillsRight() {
        tap(option("光"));
        // The tip clears the wrong character and puts the right one in the first slot. The second
        // tip completes the answer.
        tap(g.findViewById(R.id.ivGame1Tip));
        assertEquals("晨||ffdc3232", state());
        assertEquals(0xFFFFC84D, bg(option("光")));
        tap(g.findViewById(R.id.ivGame1Tip));
        assertEquals("回答正确", result());
    }

    @Test
    public void nextIsLockedOnUnsolvedLevel() {
        tap(g.findViewById(R.id.ivGame1Next));
        assertEquals("下一关还未解锁", Run.toast());
        assertEquals("||ffdc3232", state());
    }

    @Test
    public void lastLevelHasNoNext() throws Exception {
        // Pass 4 opens the four-slot level. Four tips fill it, but reopening shows it empty again,
        // so solved slots are not stored.
        GtPrefUtil.setTvPass(4);
        g = Run.fromLauncher(R.id.btnGame1);
        for (int i = 0; i < 4; i++) tap(g.findViewById(R.id.ivGame1Tip));
        assertEquals("海|边|书|屋|ff3264dc", state());
        tap(g.findViewById(R.id.ivGame1Next));
        assertEquals("已经是最后一关了", Run.toast());
        g = Run.fromLauncher(R.id.btnGame1);
        assertEquals("||||ff3264dc", state());
    }
}
