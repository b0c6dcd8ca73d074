package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Test helpers: the resource data a test writes, screens started as the app starts them, toasts. */
public final class Run {

    private Run() {
    }

    /** Points the resource stand-in at a data file holding this JSON. */
    public static void data(String json) throws IOException {
        File file = File.createTempFile("stk_res", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stk.res.data", file.getPath());
    }

    /** Starts the launcher and taps one of its buttons. */
    public static Activity fromLauncher(int buttonId) throws Exception {
        Activity home = Robolectric.buildActivity(AppStart.launcher()).setup().get();
        home.findViewById(buttonId).performClick();
        return next(home);
    }

    /** Starts the screen that this one asked for, and lets its posted work run. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Text of the latest toast (utilcodex shows its own view). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
