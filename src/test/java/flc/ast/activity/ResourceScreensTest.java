/*
 * Tests the category, movie ranking and playlet ranking screens against 30 generated titles, 片0 to
 * 片29. Title i has score (80+i)/10 and, except title 3, a cast of 李i as 导演 and 王. Tags map to
 * index ranges built by `ids`, and `shows` compares an adapter's names with such a range. `pull`
 * drives the refresh layout's refresh or load-more, then advances the looper. The tall h2000dp
 * screen lays out every row that `row` looks up by position.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.Run;

import gyjf.hhjc.suvd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ResourceScreensTest {

    @Before
    public void data() throws Exception {
        String titles = "";
        // Each entry starts with a comma, and `substring(1)` drops the first one.
        for (int i = 0; i < 30; i++) {
            titles += ",{'hashid':'片" + i + "','name':'片" + i + "','score_total':" + (80 + i) + ",'score_count':10,'extra':"
                    + (i == 3 ? "{}" : "{'actorList':[{'name':'李" + i + "','role':'导演'},{'name':'王','role':'演员'}]}") + "}";
        }
        // Written with single quotes and converted to double quotes at the end. Child tags A and
        // B, and P and Q, form two groups. A covers 0–14, B 15–16, P 17–28 and Q 29, while the
        // other tags feed the ranking lists.
        Run.data(("{'titles':[" + titles.substring(1) + "],'childTags':{'450vYH24Zbn':[{'hashid':'A'},{'hashid':'B'}],"
                + "'vb03wwWEfgf':[{'hashid':'P'},{'hashid':'Q'}]},'tagTitles':{'A':" + ids(0, 15) + ",'B':" + ids(15, 17)
                + ",'P':" + ids(17, 29) + ",'Q':" + ids(29, 30) + ",'Kq3xM8rTnPa':" + ids(0, 15) + ",'Zp7LwE2vYc9':"
                + ids(10, 25) + ",'WCqmL0HpKZx':" + ids(0, 6) + ",'zvq8DDEuUaT':" + ids(6, 12) + "}}").replace('\'', '"'));
    }

    static String ids(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add("'片" + i + "'");
        }
        // The list's toString gives "['片0', '片1']" for ids(0, 2). It becomes valid JSON after the
        // quote swap and also matches the form `shows` builds.
        return list.toString();
    }

    static void shows(int from, int to, Activity a, int list) {
        List<String> names = new ArrayList<>();
        for (Object bean : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData()) {
            names.add("'" + ((StkResBean) bean).getName() + "'");
        }
        assertEquals(ids(from, to), names.toString());
    }

    static void idle() {
        // Advancing the clock by two seconds lets delayed posts from a refresh or load-more run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static void pull(Activity a, boolean more) {
        SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout);
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        idle();
    }

    static View row(Activity a, int list, int position) {
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int position, int view) {
        return ((TextView) row(a, R.id.rvRank, position).findViewById(view)).getText().toString();
    }

    static void opens(Activity a, int list, int position, String name) {
        row(a, list, position).performClick();
        assertEquals(MovieDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The detail screen exposes the chosen bean through its static field, so the title can be
        // checked without starting that screen.
        assertEquals(name, MovieDetailActivity.stkResBean.getName());
    }

    @Test
    public void categoryTabsAndButtonsFillTheGridAndOpenDetail() throws Exception {
        Activity a = Run.fromLauncher(R.id.btnCategory);
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) a.findViewById(R.id.rvCategory)).getLayoutManager()).getSpanCount());
        // The first tab shows page one of A, the first 10 of its 15 titles. The second tab shows
        // B's two titles.
        shows(0, 10, a, R.id.rvCategory);
        a.findViewById(R.id.tvCategory2).performClick();
        idle();
        shows(15, 17, a, R.id.rvCategory);
        a.findViewById(R.id.tvCategoryPlaylet).performClick();
        idle();
        // The playlet button keeps the tab position: after the second tab it shows Q's one title,
        // and in the next test, after the first tab, it shows P.
        shows(29, 30, a, R.id.rvCategory);
        opens(a, R.id.rvCategory, 0, "片29");
    }

    @Test
    public void loadMoreAppendsNextPageRefreshAndTabSwitchStartAtPageOne() throws Exception {
        Activity a = Run.fromLauncher(R.id.btnCategory);
        // Load-more adds A's remaining five titles. Refresh goes back to page one, and a group
        // switch also starts P at page one, titles 17–26.
        pull(a, true);
        shows(0, 15, a, R.id.rvCategory);
        pull(a, false);
        shows(0, 10, a, R.id.rvCategory);
        pull(a, true);
        a.findViewById(R.id.tvCategoryPlaylet).performClick();
        idle();
        shows(17, 27, a, R.id.rvCategory);
    }

    @Test
    public void movieRankShowsRanksAndTopFivesPagesAndOpensDetail() throws Exception {
        Activity a = Run.fromLauncher(R.id.btnMovieRank);
        // The two top lists show five titles each from their six-title tags, 0–4 and 6–10.
        shows(0, 5, a, R.id.rvTvRank);
        shows(6, 11, a, R.id.rvMovieRank);
        int[] colours = {0xFFED3266, 0xFFF18314, 0xFFFFD126, 0xFF585A5E};
        int[][] lists = {{R.id.rvRank, R.id.tvRankItemNum}, {R.id.rvTvRank, R.id.tvTagRankItemNum}, {R.id.rvMovieRank, R.id.tvTagRankItemNum}};
        // Ranks 1 to 4 in all three lists share the same number text and colour per rank.
        for (int i = 0; i < 4; i++) {
            for (int[] list : lists) {
                TextView num = row(a, list[0], i).findViewById(list[1]);
                assertEquals(i + 1 + "", num.getText().toString());
                assertEquals(colours[i], num.getCurrentTextColor());
            }
        }
        // Title 1 lists its director with a trailing space. Title 3 has an empty extra and shows
        // the bare label. 81 over 10 shows as 8.1.
        assertEquals("导演：李1 ", text(a, 1, R.id.tvRankItemDirector));
        assertEquals("导演：", text(a, 3, R.id.tvRankItemDirector));
        assertEquals("8.1", text(a, 1, R.id.tvRankItemScore));
        // The hot value isn't fixed; the test only bounds it.
        int hot = Integer.parseInt(text(a, 0, R.id.tvRankItemHot));
        assertTrue(hot >= 5000 && hot < 5100);
        pull(a, true);
        shows(0, 15, a, R.id.rvRank);
        pull(a, false);
        shows(0, 10, a, R.id.rvRank);
        opens(a, R.id.rvRank, 1, "片1");
        opens(a, R.id.rvTvRank, 4, "片4");
        opens(a, R.id.rvMovieRank, 0, "片6");
    }

    @Test
    public void playletRankPagesAndOpensDetail() throws Exception {
        Activity a = Run.fromLauncher(R.id.btnPlayletRank);
        // The playlet tag covers 10–24: page one is 10–19, load-more adds 20–24, and refresh
        // returns to page one.
        shows(10, 20, a, R.id.rvRank);
        pull(a, true);
        shows(10, 25, a, R.id.rvRank);
        pull(a, false);
        shows(10, 20, a, R.id.rvRank);
        opens(a, R.id.rvRank, 2, "片12");
    }

    @Test
    public void unknownTagOrMissingDataLeavesTheScreenAsItWas() throws Exception {
        Activity a = Run.fromLauncher(R.id.btnPlayletRank);
        // Switching to empty data after the screen is open leaves the shown rows unchanged on both
        // refresh and load-more.
        Run.data("{\"titles\":[],\"childTags\":{},\"tagTitles\":{}}");
        pull(a, false);
        pull(a, true);
        shows(10, 20, a, R.id.rvRank);
        // With the data file missing, a new category screen shows an empty list.
        System.setProperty("stk.res.data", "missing.json");
        shows(0, 0, Run.fromLauncher(R.id.btnCategory), R.id.rvCategory);
    }
}
