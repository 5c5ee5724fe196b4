package com.jalrevio.mastermind;

import android.app.Activity;
import android.view.View;

import com.jalrevio.mastermind.server.FakeServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

import unnamed.HttpManager;
import unnamed.JsonUtils;
import unnamed.SharedPrefs;
import unnamed.WebSocketManager;

/**
 * Runs each test against a fresh server stand-in on 127.0.0.1, with the app pointed at it the way
 * the app itself is set up: consent stored, MyApplication.initAgreedServices(), then the base URLs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String TOKEN = "token-1";
    protected FakeServer server;
    protected MyApplication app;

    @Before
    public void startServer() throws Exception {
        // Singletons outlive a test in Robolectric's sandbox: drop the cached prefs and the bus.
        SharedPrefs.INSTANCES.clear();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        app = (MyApplication) RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        server = new FakeServer();
        server.start();
        WebSocketManager.Companion.obtainInstance().setBaseUrl(server.wsBaseUrl());
    }

    @After
    public void stopServer() throws Exception {
        WebSocketManager.Companion.obtainInstance().disconnect();
        server.shutdown();
        // Static state of the app that would carry into the next test.
        com.jalrevio.mastermind.websocket.WebSocketHelper.INSTANCE.getListenerList().clear();
        unnamed.SensitiveWordChecker.setWords(new String[0]);
        com.jalrevio.mastermind.base.BaseChatAct.Companion.setRetryCount(1);
        java.lang.reflect.Field wx = com.jalrevio.mastermind.wx.WeChatManager.class.getDeclaredField("instance");
        wx.setAccessible(true);
        wx.set(null, null);
    }

    /** Consent is stored and the agreed services start, pointed at the stand-in. */
    protected void agree() {
        SharedPrefs.getDefault().putBoolean("privacy_agreement", true, true);
        app.initAgreedServices();
        HttpManager.getInstance().setBaseUrl(server.baseUrl());
    }

    /** A signed-in user with this many questions left, stored as the app stores it after login. */
    protected FakeServer.User signIn(int count) {
        FakeServer.User user = server.addUser(TOKEN, count);
        com.google.gson.JsonObject json = JsonUtils.fromJson(JsonUtils.toJson(user), com.google.gson.JsonObject.class);
        json.addProperty("token", TOKEN);
        SharedPrefs.getDefault().putString("user_info", json.toString(), true);
        agree();
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        return t.getView() == null ? null : textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String s = textIn(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    protected static Class<?> nextStarted(Activity activity) {
        android.content.Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
