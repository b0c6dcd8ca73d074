package flc.ast;

import android.app.Activity;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;

/** Helpers for tests of the parts that a caller shows on a running screen. */
public final class Parts {
    public static final List<String> log = new ArrayList<>();

    public static Activity screen() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A listener that logs each call with its arguments. */
    public static <T> T rec(Class<T> type) {
        log.clear();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            log.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
            return null;
        });
    }

    /** The texts in a view, in order, each followed by "|". */
    public static String texts(View v) {
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    /** A new .mp4 file of this many bytes. */
    public static String file(int size) throws IOException {
        File f = File.createTempFile("clip", ".mp4");
        Files.write(f.toPath(), new byte[size]);
        return f.getPath();
    }
}
