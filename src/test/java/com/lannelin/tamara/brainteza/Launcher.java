package com.lannelin.tamara.brainteza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, run by `mvn -q test -Dtest=Launcher` (it is no test): opens
 * the activity that the manifest marks MAIN/LAUNCHER, as Android would, and prints what the main
 * screen shows.
 */
public class Launcher extends PlayerSteps {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("Started " + main.getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content));
        System.out.println("Coins stored: " + prefs("MONEY").getInt("mHint", 0));
    }

    /** Prints each shown control with its word, and each text that is no control's word. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable()) {
            String id = view.getId() == View.NO_ID ? "" : "  (" + view.getResources().getResourceEntryName(view.getId()) + ")";
            System.out.println("  [" + word(view) + "]" + id);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof TextView && !isWord(view)) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }

    /** A control's word: its own text, or the text laid over it in its frame. */
    private static String word(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup frame = (ViewGroup) view.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof TextView) {
                return ((TextView) frame.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    private static boolean isWord(View text) {
        if (!(text.getParent() instanceof FrameLayout)) {
            return false;
        }
        ViewGroup frame = (ViewGroup) text.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).isClickable()) {
                return true;
            }
        }
        return false;
    }
}
