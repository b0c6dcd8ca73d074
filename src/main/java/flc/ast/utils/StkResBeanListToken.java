package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Gson type of a stored title list.
 */
public class StkResBeanListToken extends TypeToken<List<StkResBean>> {
}
