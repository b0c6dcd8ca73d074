package stark.common.bean;

import java.util.Objects;

/**
 * Stand-in for the maker's SDK class stark.common.bean.StkResBean, which no registry serves: a
 * title of the resource service, filled by Gson. Two beans of one title (same hashid) are equal,
 * so a stored title is found again after a reload.
 */
public class StkResBean {
    private String hashid;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    private int score_total;
    private int score_count;
    private Object extra;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public Object getExtra() {
        return extra;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(hashid, ((StkResBean) o).hashid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(hashid);
    }
}
