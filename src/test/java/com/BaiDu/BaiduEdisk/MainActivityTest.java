/*
 * Robolectric tests that start the app from its manifest launch intent and check MainActivity's
 * start-up: the message it prints, which stored preferences it clears, its reply on the back
 * channel, and that the preferences plugin is registered. Each test seeds preferences, launches,
 * then plays Dart's side of a channel, gathering replies in answers. launch must come first,
 * because activity is null until then.
 */
package com.BaiDu.BaiduEdisk;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds every reply in arrival order, so comparing it with a list checks both how many answers
     * came and what they were; notImplemented is recorded as that string.
     */
    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override
        public void success(Object value) {
            answers.add(value);
        }

        @Override
        public void notImplemented() {
            answers.add("notImplemented");
        }
    };
    private SharedPreferences prefs;
    private FlutterActivity activity;

    @Before
    public void storeDartValues() {
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        // Four keys carry the flutter. prefix and one does not; commit writes synchronously, so
        // all five are stored before any launch reads them.
        prefs.edit()
                .putString("flutter.shareFilePath", "/sdcard/a.pdf")
                .putBoolean("flutter.isShareFile", true)
                .putBoolean("flutter.isLogin", true)
                .putString("flutter.token", "abc")
                .putString("native", "kept")
                .commit();
    }

    /** Launches the app as Android does: from the launch intent that its manifest declares. */
    private void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume; the cast throws
        // ClassCastException if the launcher class is not a FlutterActivity.
        activity = (FlutterActivity) Robolectric.buildActivity(launched, intent).setup().get();
    }

    private void callFromDart(String channel, String method) {
        activity.getFlutterView().invokeFromDart(channel, new MethodCall(method, null), result);
    }

    @Test
    public void launchIntentStartsMainActivity() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            launch();
        } finally {
            // Restored in finally so a failing launch does not leave System.out captured; the
            // captured text is then echoed so it still shows in the test log.
            System.setOut(stdout);
            stdout.print(printed.toString(UTF_8));
        }
        assertTrue(activity instanceof MainActivity);
        assertTrue(printed.toString(UTF_8).contains("项目启动"));
    }

    @Test
    public void launchClearsShareAndLoginFlagsAndKeepsOtherKeys() throws Exception {
        launch();
        // Map equality demands the exact key set: the two share keys and isLogin must be gone,
        // while token and native stay untouched.
        assertEquals(Map.of("flutter.token", "abc", "native", "kept"), prefs.getAll());
    }

    @Test
    public void backDeskTopMovesTaskToBackAndAnswersTrue() throws Exception {
        launch();
        callFromDart("android/back/desktop", "backDeskTop");
        assertEquals(List.of(true), answers);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void otherMethodOnBackChannelDoesNothing() throws Exception {
        launch();
        callFromDart("android/back/desktop", "finish");
        // An empty list means the handler gave neither success nor notImplemented for an unknown
        // method.
        assertEquals(List.of(), answers);
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void registeredPluginServesFlutterValuesLeftAfterLaunch() throws Exception {
        launch();
        callFromDart("plugins.flutter.io/shared_preferences", "getAll");
        // Only token is expected, because native lacks the flutter. prefix and the launch removed
        // the rest; without registration the view would answer notImplemented instead.
        assertEquals(List.of(Map.of("flutter.token", "abc")), answers);
    }
}
