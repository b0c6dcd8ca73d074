package flc.ast.bean;

import java.util.List;

/**
 * An album: its name and the paths of its videos.
 */
public class MyAlbumBean {
    private String name;
    private List<String> listData;

    public MyAlbumBean(String name, List<String> listData) {
        this.name = name;
        this.listData = listData;
    }

    public String getName() {
        return name;
    }

    public List<String> getListData() {
        return listData;
    }
}
