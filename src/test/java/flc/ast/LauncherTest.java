/*
 * Clicks each of five launcher buttons in turn and checks that the next started intent names the
 * matching screen. It also checks the tag strings held in the static `url` fields of the two
 * ranking screens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.MovieRankActivity;
import flc.ast.activity.PlayletRankActivity;

import gyjf.hhjc.suvd.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensEachScreen() throws Exception {
        Activity home = Robolectric.buildActivity(AppStart.launcher()).setup().get();
        // Paired with screens by index: the button at position i must start the screen at position
        // i.
        int[] buttons = {R.id.btnCategory, R.id.btnMovieRank, R.id.btnPlayletRank, R.id.btnCollect, R.id.btnGame1};
        Class<?>[] screens = {CategoryActivity.class, MovieRankActivity.class, PlayletRankActivity.class,
                CollectActivity.class, Game1Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // `getNextStartedActivity` consumes the intent, so each check sees only the activity
            // that its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Kq3xM8rTnPa", MovieRankActivity.url);
        assertEquals("Zp7LwE2vYc9", PlayletRankActivity.url);
    }
}
