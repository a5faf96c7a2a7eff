package uk.org.ixdetec.hfi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import kotlinx.coroutines.test.internal.ExceptionCollector;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Test helper: the server stand-in with its seeded data and the app's base URLs, and a login as a user does it. */
public final class TestSession {

    private TestSession() {
    }

    /** Starts the server stand-in, puts its seed data back and lets the app download its base URLs from it. */
    public static void startServer() {
        restoreStatics(); // the first time, only notes them
        composeDispatcherRunAgain();
        Object lateCoroutines = new Object(); // nor does an earlier test's coroutine that failed into this test's new app data count against this one
        ExceptionCollector.INSTANCE.addOnExceptionCallback(lateCoroutines, failed -> kotlin.Unit.INSTANCE);
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            ApiClient.retryLimit = 0; // a request an earlier test left refreshing its token gives up now, not in this test
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException lateWork) {
                // an earlier test's background task (e.g. the e-Checklist home's counts) finished into this test's new app data
            }
            sleep(20);
        }
        ExceptionCollector.INSTANCE.removeOnExceptionCallback(lateCoroutines);
        restoreStatics();
        Ut.alertDialog = null; // the loader and toast an earlier test left belong to a finished test's looper
        Ut.customToast = null;
        try { // FileProvider keeps the folders of the test that first used it; each test has a data folder of its own
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        App.getRequestQueue().cancelAll(request -> true); // nor is a late reply to an earlier test's request delivered into this one
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StubServer.start();
        System.setProperty("hfi.chat.root", StubServer.baseUrl() + "chat"); // the role-play chat host (Ut.getBaseUrlForChat)
        StubServer.reset();
        DownloadBaseData.downloadBaseURL(RuntimeEnvironment.getApplication(), "Application Environment has been updated", "Ok");
        waitFor(() -> DownloadBaseData.read_CBT_HF_URL().equals(StubServer.baseUrl() + "CBT/"));
    }

    /**
     * Compose's main-thread dispatcher (which sends the app's state changes on to its screens) marks a run as posted
     * until that run comes. A test that ended with the run still queued took the run away with its looper and left the
     * mark, so no later state change reached a screen and Compose never came to rest; the run, posted again, clears it.
     */
    private static void composeDispatcherRunAgain() {
        try {
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            if (!((kotlin.Lazy<?>) main.get(null)).isInitialized())
                return; // no Compose screen yet
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            Field handler = AndroidUiDispatcher.class.getDeclaredField("handler");
            Field run = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            handler.setAccessible(true);
            run.setAccessible(true);
            ((android.os.Handler) handler.get(dispatcher)).post((Runnable) run.get(dispatcher));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A rule to go before a Compose test rule, which waits for Compose to rest before the test's own start: the
     * dispatcher's run is posted again first, so an app state change that the test before left unsent goes out.
     */
    public static TestRule composeDispatcherRunFirst() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                composeDispatcherRunAgain();
                base.evaluate();
            }
        };
    }

    /** Constants' and ApiClient's fields as the app started with them: each test starts as a new process does, not with what an earlier one left. */
    private static Map<Field, Object> startStatics;

    private static void restoreStatics() {
        try {
            if (startStatics == null) {
                startStatics = new HashMap<>();
                for (Class<?> type : new Class<?>[] {Constants.class, ApiClient.class}) {
                    for (Field field : type.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                            field.setAccessible(true);
                            startStatics.put(field, field.get(null));
                        }
                    }
                }
            }
            for (Map.Entry<Field, Object> start : startStatics.entrySet()) {
                start.getKey().set(null, start.getValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through LoginActivity (as DEMO/alice.walker unless told) and returns the intent of the home it opens. */
    public static Intent logIn() {
        return logIn("DEMO", "alice.walker", "Training#2024");
    }

    public static Intent logIn(String organisation, String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText_org)).setText(organisation);
        ((EditText) activity.findViewById(R.id.editText_user)).setText(user);
        ((EditText) activity.findViewById(R.id.editText_password)).setText(password);
        activity.findViewById(R.id.button_submit).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Dialog sheet : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) { // the sheet a later dialog (a loader) lies over is still there to answer
                if (sheet instanceof BottomSheetDialog && sheet.isShowing() && sheet.findViewById(R.id.fragment_history_menu_bottom) != null) // "keep me logged in" choice: take the first period
                    ((LinearLayout) sheet.findViewById(R.id.fragment_history_menu_bottom)).getChildAt(0).performClick();
                if (sheet.isShowing() && sheet.findViewById(R.id.edtEmail) != null
                        && ((EditText) sheet.findViewById(R.id.edtEmail)).length() == 0) { // a user without an e-mail gives one for the access code
                    ((EditText) sheet.findViewById(R.id.edtEmail)).setText(user + "@example.test");
                    ((EditText) sheet.findViewById(R.id.edtConfirmEmail)).setText(user + "@example.test");
                    sheet.findViewById(R.id.btnSubmit).performClick();
                }
                if (sheet.isShowing() && sheet.findViewById(R.id.edtAccessCode1) != null && StubServer.outbox().size() > 0
                        && ((EditText) sheet.findViewById(R.id.edtAccessCode1)).length() == 0) { // the access code the server sent
                    String code = StubServer.outbox().get(StubServer.outbox().size() - 1).getAsJsonObject().get("Code").getAsString();
                    int[] boxes = {R.id.edtAccessCode1, R.id.edtAccessCode2, R.id.edtAccessCode3, R.id.edtAccessCode4, R.id.edtAccessCode5, R.id.edtAccessCode6};
                    for (int i = 0; i < boxes.length; i++)
                        ((EditText) sheet.findViewById(boxes[i])).setText(code.substring(i, i + 1));
                    sheet.findViewById(R.id.btnSubmitEnable).performClick();
                }
            }
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null;
        }, () -> user + " not logged in: " + ((android.widget.TextView) activity.findViewById(R.id.textView_error_login)).getText()
                + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ", unanswered " + StubServer.unanswered());
        return started[0];
    }

    /** Whether a view is in view: shown, laid out with a height, and at least partly inside its window. */
    public static boolean inView(android.view.View view) {
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether a view is in view and not under its window's action bar. */
    public static boolean inViewBelowActionBar(android.view.View view) {
        android.view.View bar = view.getRootView().findViewById(androidx.appcompat.R.id.action_bar_container);
        int[] at = new int[2], barAt = new int[2];
        view.getLocationInWindow(at);
        if (bar != null)
            bar.getLocationInWindow(barAt);
        return inView(view) && (bar == null || !bar.isShown() || at[1] >= barAt[1] + bar.getHeight());
    }

    /** Taps the screen at the middle of where a view shows, as a finger does: the touch goes to the view's window, which hands it to whatever lies there. */
    public static void tapOn(android.view.View label) {
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.View window = label.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes what a window shows (NATIVE graphics) to target/NAME.png, to look at. */
    public static void shot(android.view.View root, String name) throws java.io.IOException {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The contrast (WCAG) of a text view's text colour with the box it draws right of its short text. */
    public static double textContrast(android.widget.TextView v) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(drawn));
        return contrast(v.getCurrentTextColor(), drawn.getPixel(v.getWidth() - 3, v.getHeight() / 2));
    }

    /**
     * The contrast (WCAG) of a label's text, as it blends with the fill, with what drawn (a view holding box, e.g. its
     * window) shows at the right end of box (the fill behind the label).
     */
    public static double textContrastOnScreen(android.widget.TextView label, android.view.View box, android.view.View drawn) {
        android.graphics.Bitmap shown = android.graphics.Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        drawn.draw(new android.graphics.Canvas(shown));
        int[] at = new int[2], from = new int[2];
        box.getLocationInWindow(at);
        drawn.getLocationInWindow(from);
        int fill = shown.getPixel(at[0] - from[0] + box.getWidth() - Math.max(3, box.getPaddingRight() / 2), at[1] - from[1] + box.getHeight() / 2);
        return contrast(androidx.core.graphics.ColorUtils.compositeColors(label.getCurrentTextColor(), fill), fill);
    }

    /** How many toasts (the app's custom toast) have shown the text. */
    public static int toasts(String text) {
        return (int) shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().filter(t -> t.getView() != null
                && t.getView().findViewById(R.id.customToastText) instanceof android.widget.TextView message && text.contentEquals(message.getText())).count();
    }

    /** The contrast (WCAG) of two colours. */
    public static double contrast(int color, int other) {
        double one = luminance(color), two = luminance(other);
        return (Math.max(one, two) + 0.05) / (Math.min(one, two) + 0.05);
    }

    /** Relative luminance (WCAG) of a colour. */
    private static double luminance(int color) {
        double sum = 0;
        int[] parts = {android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color)};
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = parts[i] / 255.0;
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** Logs in through LoginActivity and opens the native home it starts (WorkManager first, as the manifest's startup provider does on a device). */
    public static MainActivity openNativeHome(String organisation, String user, String password) {
        try {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager a process
        }
        return Robolectric.buildActivity(MainActivity.class, logIn(organisation, user, password)).setup().get();
    }

    /** Runs the main looper until the condition holds, for up to 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "");
    }

    /** As waitFor, the state that state gives told when it times out. */
    public static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> state) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end)
                throw new AssertionError("timed out: " + state.get());
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
