/*
 * Binds sample data into each adapter inside a RecyclerView on a running activity and compares the
 * row texts, each followed by a bar. Video rows get their size from a temporary file and their
 * duration from metadata registered with the shadow retriever. Resource rows parse StkResBean JSON
 * with Gson.
 */
package flc.ast.adapter;

import static flc.ast.Parts.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.media.MediaMetadataRetriever;

import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.List;

import flc.ast.bean.MyAlbumBean;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {

    @Test
    public void videoAndAlbumRows() throws Exception {
        String a = file(1024);
        String b = file(2048);
        // 3723000 ms is 1 h 2 min 3 s, shown as 01:02:03. The 1024-byte file shows as 1.0KB.
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_DURATION, "3723000");
        assertEquals(new File(a).getName() + "|1.0KB|01:02:03|", rows(new PrivacyVideoAdapter(), asList(a)));
        // The album's two files total 1024 + 2048 bytes, shown as 3.0KB. A bean with null name and
        // list shows the add-category and dash texts.
        assertEquals("旅行|2个视频 3.0KB|添加分类|—— ——|",
                rows(new SelCategoryAdapter(), asList(new MyAlbumBean("旅行", asList(a, b)), new MyAlbumBean(null, null))));
    }

    @Test
    public void resourceRows() {
        StkResBean bean = new Gson().fromJson("{name:'长安',desc:'古装',score_total:17,score_count:2,extra:{actorList:["
                + "{name:'张三',role:'导演'},{name:'李四',role:'演员'},{name:'王五',role:'导演'}]}}", StkResBean.class);
        // 17 over 2 gives 8.5, and both 导演 names are listed while 李四 is left out. A bean without
        // score or cast shows 0.0 and a bare label.
        assertEquals("长安|古装|导演：张三 王五 |8.5|", rows(new CommunityRecAdapter(), asList(bean)));
        assertEquals("空|古装|导演：|0.0|", rows(new CommunityRecAdapter(), asList(new Gson().fromJson("{name:'空',desc:'古装'}", StkResBean.class))));
        for (BaseQuickAdapter a : new BaseQuickAdapter[]{new SearchAdapter(), new TopicAdapter(), new MovieRecAdapter(), new CategoryAdapter()}) {
            assertEquals("长安|", rows(a, asList(bean)));
        }
        assertEquals("长安|", rows(new SearchRecordAdapter(), asList("长安")));
    }

    /** The texts of the rows this data gets in a list on a running screen. */
    private static String rows(BaseQuickAdapter adapter, List data) {
        Activity screen = screen();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // The data is set before the list is attached, then idling lets layout bind every row
        // before the texts are read.
        adapter.setList(data);
        screen.setContentView(list);
        ShadowLooper.idleMainLooper();
        return texts(list);
    }
}
