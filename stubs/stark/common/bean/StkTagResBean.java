package stark.common.bean;

/**
 * Stand-in for the maker's SDK class stark.common.bean.StkTagResBean, which no registry serves: a
 * tag of the resource service, filled by Gson.
 */
public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
