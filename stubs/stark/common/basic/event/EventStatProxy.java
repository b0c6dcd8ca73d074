package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's SDK class stark.common.basic.event.EventStatProxy, which no registry
 * serves. It fronted the maker's ad and statistics service, which is not rebuilt, so this stand-in
 * does nothing.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Showed an ad in the container and counted the visit; does nothing here. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
