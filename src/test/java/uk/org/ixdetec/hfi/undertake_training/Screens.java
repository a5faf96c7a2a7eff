package uk.org.ixdetec.hfi.undertake_training;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: finds what a screen shows by its text. */
public final class Screens {

    private Screens() {
    }

    /** The first shown view under root whose text equals text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view under root shows the text. */
    public static TextView await(View root, String text) {
        try {
            until(() -> withText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + describe(root));
        }
        return withText(root, text);
    }

    /** The window of the newest dialog on screen that shows the text (waiting for it). */
    public static View dialogShowing(String text) {
        View[] found = new View[1];
        until(() -> {
            java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                View window = dialogs.get(i).getWindow().getDecorView();
                if (dialogs.get(i).isShowing() && withText(window, text) != null) {
                    found[0] = window;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** What the screen shows: its texts and lists, for a failure message. */
    static String describe(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append('"').append(((TextView) v).getText()).append(v.isShown() ? "\" " : "\"(hidden) ");
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) v;
            out.append("[list ").append(v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId())).append(" shown=").append(v.isShown())
                    .append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(" items=")
                    .append(r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()).append(" children=").append(r.getChildCount()).append("] ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(describe(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Runs the main looper, moving its clock on so that layout passes and delayed posts run, until the condition holds (10 s at most). */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** Taps the view where it shows (once laid out), as a finger does. */
    public static void tap(View view) {
        until(() -> uk.org.ixdetec.hfi.TestSession.inView(view));
        uk.org.ixdetec.hfi.TestSession.tapOn(view);
    }

    /** Clicks the nearest clickable view that holds the text. */
    public static void click(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing clickable shows " + text + " in " + describe(root));
        }
        v.performClick();
    }

    /** Logs dan.price in and opens the programme list the intent's extras name, with the app's task in front, once it shows the title. */
    public static uk.org.ixdetec.hfi.Home.SelectProgrammeActivity programmeList(android.content.Intent extras, String title) {
        uk.org.ixdetec.hfi.TestSession.startServer();
        uk.org.ixdetec.hfi.TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.baseActivity = new android.content.ComponentName(app, uk.org.ixdetec.hfi.Home.SelectProgrammeActivity.class);
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
        uk.org.ixdetec.hfi.Home.SelectProgrammeActivity list = org.robolectric.Robolectric.buildActivity(
                uk.org.ixdetec.hfi.Home.SelectProgrammeActivity.class, extras.setClass(app, uk.org.ixdetec.hfi.Home.SelectProgrammeActivity.class)).setup().get();
        await(list.getWindow().getDecorView(), title);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list ignores taps within a second of the device clock's start
        return list;
    }
}
