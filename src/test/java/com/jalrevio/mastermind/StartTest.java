/*
 * Launches SplashAct and drives the PrivacyDialog it shows under the tag privacy_agreement.
 * Agreeing stores the privacy_agreement flag, brings up the database session, opens MainActivity
 * and finishes the splash. Disagreeing finishes it without storing the flag. Once the flag is
 * true, a new SplashAct goes straight to MainActivity without showing the dialog.
 */
package com.jalrevio.mastermind;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.jalrevio.mastermind.ui.main.MainActivity;
import com.jalrevio.mastermind.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.DialogPrivacyBinding;
import unnamed.PrivacyDialog;
import unnamed.SharedPrefs;

import static org.junit.Assert.*;

/** Job 1: the launcher asks for consent until it is stored. */
public class StartTest extends AppTest {

    private PrivacyDialog dialog(SplashAct act) {
        return (PrivacyDialog) act.getSupportFragmentManager().findFragmentByTag("privacy_agreement");
    }

    @Test
    public void agreeStoresConsentStartsServicesAndOpensMain() {
        // Both links in the dialog open WebViewActivity before any choice is made.
        SplashAct act = Robolectric.buildActivity(SplashAct.class).setup().get();
        PrivacyDialog dialog = dialog(act);
        DialogPrivacyBinding b = DialogPrivacyBinding.bind(dialog.getView());

        click(b.tvPrivacyPolicy);
        Intent web = org.robolectric.Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        click(b.tvUserAgreement);
        assertEquals(WebViewActivity.class.getName(), org.robolectric.Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        click(b.btnAgree);
        assertTrue(SharedPrefs.getDefault().getBoolean("privacy_agreement", false));
        // A non-null DaoSession shows that the services that wait for consent have started.
        assertNotNull("the agreed services started", unnamed.DbManager.getInstance().getDaoSession());
        assertEquals(MainActivity.class, nextStarted(act));
        assertTrue(act.isFinishing());
    }

    @Test
    public void disagreeFinishesAndSecondStartSkipsTheDialog() {
        SplashAct first = Robolectric.buildActivity(SplashAct.class).setup().get();
        click(DialogPrivacyBinding.bind(dialog(first).getView()).btnDisagree);
        assertTrue(first.isFinishing());
        assertFalse(SharedPrefs.getDefault().getBoolean("privacy_agreement", false));

        // Stores the flag directly, as an earlier agreement would have, so the second launch finds
        // consent already stored.
        SharedPrefs.getDefault().putBoolean("privacy_agreement", true, true);
        SplashAct second = Robolectric.buildActivity(SplashAct.class).setup().get();
        assertNull(dialog(second));
        assertEquals(MainActivity.class, nextStarted(second));
    }
}
