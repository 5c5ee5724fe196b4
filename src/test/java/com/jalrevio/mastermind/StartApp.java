/*
 * Runs the app from its launcher entry under Robolectric with HttpManager and WebSocketManager
 * pointed at a FakeServer, then prints the visible text on screen. The launcher class is found by
 * resolving the MAIN/LAUNCHER intent for this package, so it follows the manifest. Once the main
 * looper is idle, the window's view tree and that of every DialogFragment with a dialog are
 * printed. The server is shut down in finally even when starting fails.
 */
package com.jalrevio.mastermind;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrevio.mastermind.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HttpManager;
import unnamed.WebSocketManager;

/**
 * Starts the app as a new user would: the server stand-in runs, the app points at it, and the
 * launcher activity named by the manifest opens. Prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        FakeServer server = new FakeServer();
        server.start();
        try {
            HttpManager.getInstance().setBaseUrl(server.baseUrl());
            WebSocketManager.Companion.obtainInstance().setBaseUrl(server.wsBaseUrl());
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
            // asSubclass throws if the resolved launcher is not an Activity; the later
            // FragmentActivity cast also assumes it is one.
            Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
            // Idling the main looper runs work posted during setup before the tree is printed.
            ShadowLooper.idleMainLooper();
            StringBuilder out = new StringBuilder("Started " + launcher.getName() + "\n");
            print(activity.getWindow().getDecorView(), "  ", out);
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only DialogFragments whose dialog has been created are printed, each under a
                // heading with its class name.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    out.append("Dialog ").append(f.getClass().getSimpleName()).append(":\n");
                    print(((DialogFragment) f).getDialog().getWindow().getDecorView(), "  ", out);
                }
            }
            System.out.println(out);
        } finally {
            server.shutdown();
        }
    }

    /**
     * Depth-first walk in which a view that is not VISIBLE ends its branch, so the children of
     * gone or invisible parents are skipped. Any TextView, including subclasses such as Button, is
     * printed with its class name when its text is non-empty. indent is passed down unchanged, so
     * the output is flat.
     */
    private static void print(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(indent).append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent, out);
        }
    }
}
