/*
 * Covers the detail screen opened from the playlet ranking: its texts, the related-title list, the
 * like and collect toggles and their persistence, the web page and share intents, and the
 * collection screen. The `@Before` method writes one fixed data set through `Run.data`. The
 * `@After` method clears `CollectUtils.spUtils`, so liked and collected state does not leak
 * between tests. Icons are compared by the resource id each drawable was created from.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Run;
import flc.ast.utils.CollectUtils;

import gyjf.hhjc.suvd.R;

/** The detail screen (J5), like and collect (J6), page and share (J7), the collection (J8), from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    @Before
    public void data() throws Exception {
        // Title a has a score of 85 over 10 and three cast members, one of them with a role other
        // than 导演. Title b has an empty extra, c has neither score nor extra, and d has a cast
        // member with no role. The playlet ranking's tag lists a, c, d, and b appears only under
        // the other tag.
        Run.data("""
                {"titles":[{"hashid":"a","name":"长夜","desc":"警匪","url":"http://x/a","score_total":85,"score_count":10,
                "extra":{"actorList":[{"name":"陈远","role":"导演"},{"name":"林峰","role":"演员"},{"name":"赵雨","role":"编剧"}]}},
                {"hashid":"b","name":"雾港","score_total":80,"score_count":10,"extra":{}},{"hashid":"c","name":"空"},
                {"hashid":"d","name":"缺","extra":{"actorList":[{"name":"周"},{"name":"吴","role":"导演"}]}}],
                "tagTitles":{"Zp7LwE2vYc9":["a","c","d"],"gDtJSIcbVRB":["b","a"]}}""");
    }

    @After
    public void clear() {
        CollectUtils.spUtils.clear();
    }

    /** The detail of the playlet ranking's first row, from a fresh load of the data. */
    private static Activity detail() throws Exception {
        // Every call starts a fresh launcher, so any state seen afterwards has come back from
        // storage, not from an earlier screen.
        Activity rank = Run.fromLauncher(R.id.btnPlayletRank);
        tap(rank, R.id.rvRank);
        return Run.next(rank);
    }

    private static void tap(Activity activity, int list) {
        tap(activity, list, 0);
    }

    private static void tap(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // Returns null for a row that isn't laid out, and the click then throws a
        // NullPointerException.
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String texts(Activity activity, int... ids) {
        String all = "";
        for (int id : ids) {
            all += ((TextView) activity.findViewById(id)).getText() + "|";
        }
        // The rating comes last, as float text such as "5.0".
        return all + ((RatingBar) activity.findViewById(R.id.ratingBar)).getRating();
    }

    /** Like and collect icons, and the like count after them. */
    private static String state(Activity activity) {
        String likes = ((TextView) activity.findViewById(R.id.tvLikeNum)).getText().toString();
        // Strips every non-digit, so the like count compares as a bare number.
        return icon(activity, R.id.ivLike) + "|" + icon(activity, R.id.ivCollect) + "|" + likes.replaceAll("\\D", "");
    }

    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsTitleAndRelatedOneReplacesIt() throws Exception {
        Activity detail = detail();
        // 85 over 10 shows as 8.5 with rating 5.0. Every name whose role isn't 导演 goes on the
        // actor line, including 赵雨, each name followed by a space.
        assertEquals("长夜|警匪|导演：陈远 |演员：林峰 赵雨 |8.5|5.0",
                texts(detail, R.id.tvName, R.id.tvDesc, R.id.tvDirector, R.id.tvActor, R.id.tvScore));
        tap(detail, R.id.rvLike);
        // Tapping a related row finishes this detail and starts a new one for b, which shows 8.0
        // and rating 4.0.
        assertTrue(detail.isFinishing());
        assertEquals("雾港|8.0|4.0", texts(Run.next(detail), R.id.tvName, R.id.tvScore));
    }

    @Test
    public void titleWithoutExtraOrRoleOpensWithBareCast() throws Exception {
        Activity rank = Run.fromLauncher(R.id.btnPlayletRank);
        tap(rank, R.id.rvRank, 1);
        // Title c with no extra shows bare labels, score 0.0 and rating 1.0. In title d, the
        // roleless 周 goes on the actor line.
        assertEquals("空|导演：|演员：|0.0|1.0", texts(Run.next(rank), R.id.tvName, R.id.tvDirector, R.id.tvActor, R.id.tvScore));
        tap(rank, R.id.rvRank, 2);
        assertEquals("缺|导演：吴 |演员：周 |1.0", texts(Run.next(rank), R.id.tvName, R.id.tvDirector, R.id.tvActor));
    }

    @Test
    public void likeMovesCountCollectDoesNot() throws Exception {
        Activity detail = detail();
        String off = R.drawable.adianzan + "|" + R.drawable.ashoucang + "|";
        // The starting count isn't fixed by the data, so it is read first and every later check is
        // relative to it.
        int count = Integer.parseInt(state(detail).substring(off.length()));
        assertEquals(off + count, state(detail));
        detail.findViewById(R.id.ivLike).performClick();
        // A like swaps the icon and adds one to the count. A collect swaps only its own icon.
        // Second taps restore the starting state.
        assertEquals(R.drawable.ayidianz + "|" + R.drawable.ashoucang + "|" + (count + 1), state(detail));
        detail.findViewById(R.id.ivCollect).performClick();
        assertEquals(R.drawable.ayidianz + "|" + R.drawable.ayishouc + "|" + (count + 1), state(detail));
        detail.findViewById(R.id.ivLike).performClick();
        detail.findViewById(R.id.ivCollect).performClick();
        assertEquals(off + count, state(detail));
    }

    @Test
    public void likeAndCollectPersist() throws Exception {
        Activity detail = detail();
        detail.findViewById(R.id.ivLike).performClick();
        detail.findViewById(R.id.ivCollect).performClick();
        // A fresh detail shows both toggles kept. An unlike is kept too, while the collect stays.
        detail = detail();
        assertTrue(state(detail).startsWith(R.drawable.ayidianz + "|" + R.drawable.ayishouc + "|"));
        detail.findViewById(R.id.ivLike).performClick();
        assertTrue(state(detail()).startsWith(R.drawable.adianzan + "|" + R.drawable.ayishouc + "|"));
    }

    @Test
    public void pageOpensOnUrlAndShareSendsIt() throws Exception {
        Activity detail = detail();
        detail.findViewById(R.id.ivDetail).performClick();
        Activity page = Run.next(detail);
        // The page screen's content view holds the WebView as its first child.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("长夜 http://x/a", page.getTitle() + " " + shadowOf(web).getLastLoadedUrl());
        detail.findViewById(R.id.ivShare).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, and its
        // text is the title's url.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " http://x/a", send.getAction() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void collectionListsCollectedAndEmptiesOnResume() throws Exception {
        detail().findViewById(R.id.ivCollect).performClick();
        Activity collect = Run.fromLauncher(R.id.btnCollect);
        RecyclerView list = collect.findViewById(R.id.rvCollect);
        // The collection grid has three columns and holds only the title collected just before.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(1, list.getAdapter().getItemCount());
        tap(collect, R.id.rvCollect);
        Activity detail = Run.next(collect);
        assertEquals("长夜|8.5|5.0", texts(detail, R.id.tvName, R.id.tvScore));
        detail.findViewById(R.id.ivCollect).performClick();
        // After uncollecting in the detail screen, resuming the collection screen reloads it: the
        // list is hidden and the empty text is shown.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(collect);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvEmpty).getVisibility());
    }
}
