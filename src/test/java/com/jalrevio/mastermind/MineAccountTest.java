/*
 * Checks the mine tab and the account page against the user stored in SharedPrefs under user_info.
 * The store helper writes a user there and calls UserManager.reload, and the tests expect the
 * bound views to redraw, including a mine view rebuilt by detaching and reattaching its fragment.
 * Dialogs are found by fragment tag and answered through their AlertDialog buttons. Logout and
 * deletion act only on the positive button, and a deletion the server refuses keeps both the
 * stored user and the screen.
 */
package com.jalrevio.mastermind;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrevio.mastermind.entity.UserInfoEntity;
import com.jalrevio.mastermind.server.FakeServer;
import com.jalrevio.mastermind.ui.about.AboutActivity;
import com.jalrevio.mastermind.ui.kefu.KeFuActivity;
import com.jalrevio.mastermind.ui.login.LoginAct;
import com.jalrevio.mastermind.ui.main.MainActivity;
import com.jalrevio.mastermind.ui.setting.AccountActivity;
import com.jalrevio.mastermind.ui.vip.VipActivity;
import com.jalrevio.mastermind.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ActivityAccountBinding;
import unnamed.AvatarDialog;
import unnamed.FragmentMineBinding;
import unnamed.JsonUtils;
import unnamed.MineFragment;
import unnamed.NicknameDialog;
import unnamed.SexDialog;
import unnamed.SharedPrefs;
import unnamed.UserManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: the mine tab and the account page. */
public class MineAccountTest extends AppTest {

    /**
     * Returns the resource id behind an ImageView's drawable, used to tell which avatar mipmap is
     * shown.
     */
    private static int shown(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static String text(android.widget.TextView v) {
        return v.getText().toString();
    }

    /**
     * Looks up a DialogFragment by tag; the account dialogs here use the tag AccountActivity, and
     * the confirmations use ConfirmDialog plus a suffix.
     */
    private static DialogFragment dialog(FragmentActivity act, String tag) {
        return (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Clicks one button, DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, of the tagged dialog;
     * the dialog must be showing, or getDialog or getButton yields null.
     */
    private static void answer(FragmentActivity act, String tag, int button) {
        click(((AlertDialog) dialog(act, tag).getDialog()).getButton(button));
    }

    /**
     * Replaces the stored user with the given one and reloads UserManager, which is the change the
     * mine tab is expected to follow.
     */
    private static void store(UserInfoEntity u) {
        SharedPrefs.getDefault().putString("user_info", JsonUtils.toJson(u), true);
        UserManager.INSTANCE.reload();
    }

    /** Job 8: the mine tab shows the stored user, opens its rows, and follows a reload on EventBus, also in a recreated view. */
    @Test
    public void mineTabShowsUserOpensRowsAndFollowsReload() {
        // A freshly signed-in user who is not a member and has photo 1 is shown with their
        // nickname, the non-member text and avatar_1, and the login link is hidden.
        FakeServer.User me = signIn(5);
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(act.findViewById(R.id.secondTab));
        FragmentMineBinding b = FragmentMineBinding.bind(act.findFragment(MineFragment.class).requireView());
        assertEquals(me.nickName, text(b.tvNickname));
        assertEquals("您暂时还不是会员", text(b.tvVipStatus));
        assertEquals(R.mipmap.avatar_1, shown(b.ivAvatar));
        assertEquals(View.GONE, b.tvLogin.getVisibility());

        // Each row holds the clickable view, the activity it must start and, for the two web
        // pages, a fragment that the url extra must contain.
        Object[][] rows = {{b.vipItem, VipActivity.class, null}, {b.accountItem, AccountActivity.class, null},
                {b.privacyItem, WebViewActivity.class, "privacy"}, {b.agreementItem, WebViewActivity.class, "userAgreement"},
                {b.aboutItem, AboutActivity.class, null}, {b.serviceItem, KeFuActivity.class, null}};
        for (Object[] r : rows) {
            click((View) r[0]);
            Intent i = shadowOf(act).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), i.getComponent().getClassName());
            if (r[2] != null) assertTrue(i.getStringExtra("url").contains((String) r[2]));
        }
        // Share starts a chooser wrapping an intent whose EXTRA_TEXT is the app's host address.
        click(b.shareItem);
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("http://www.host.example", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Photo "3" maps to mipmap avatar_3. A member ("Y") with an ordinary expiry date shows
        // that date followed by the expiry suffix, while the far expiry stored next shows the
        // lifetime-member text instead.
        UserInfoEntity u = UserManager.INSTANCE.getUserInfo();
        u.setNickName("小明");
        u.setPhoto("3");
        u.setVip("Y");
        u.setExpirationTime("2026-01-01");
        store(u);
        assertEquals("小明", text(b.tvNickname));
        assertEquals("2026-01-01到期", text(b.tvVipStatus));
        assertEquals(R.mipmap.avatar_3, shown(b.ivAvatar));
        u.setExpirationTime("2099-12-31");
        store(u);
        assertEquals("终身会员", text(b.tvVipStatus));
        // Detaching and reattaching rebuilds the fragment's view, so the binding must be taken
        // again. The next store shows the rebuilt view still follows reloads.
        MineFragment mine = act.findFragment(MineFragment.class);
        act.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        act.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        b = FragmentMineBinding.bind(mine.requireView());

        // An empty UserInfoEntity counts as logged out: the not-logged-in nickname and the login
        // link appear, and each listed view then leads to LoginAct.
        store(new UserInfoEntity());
        assertEquals("未登录", text(b.tvNickname));
        assertEquals(View.VISIBLE, b.tvLogin.getVisibility());
        for (View v : new View[]{b.accountItem, b.serviceItem, b.ivAvatar, b.tvLogin}) {
            click(v);
            assertEquals(LoginAct.class, nextStarted(act));
        }
    }

    /** Job 9: the account page shows the user; the avatar dialog uploads, sex and nickname dialogs set the text. */
    @Test
    public void accountShowsUserAndDialogsSetIt() {
        // The account page shows the user id as text, the nickname, the unset-sex text and
        // avatar_1.
        FakeServer.User me = signIn(5);
        AccountActivity act = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ActivityAccountBinding b = act.binding;
        assertEquals(String.valueOf(me.userId), text(b.userIdText));
        assertEquals(me.nickName, text(b.nicknameText));
        assertEquals("未设置", text(b.sexText));
        assertEquals(R.mipmap.avatar_1, shown(b.avatarImage));

        // Picking avatar 3 and confirming uploads it. The wait ends once the local user's photo is
        // "3", after which the server copy, the shown image and the closed dialog are checked.
        click(b.avatarRow);
        AvatarDialog avatar = (AvatarDialog) dialog(act, "AccountActivity");
        click(avatar.binding.ivAvatar3);
        click(avatar.binding.ivConfirm);
        waitFor("avatar upload", () -> "3".equals(UserManager.INSTANCE.getUserInfo().getPhoto()));
        assertEquals("3", server.user(TOKEN).photo);
        assertEquals(R.mipmap.avatar_3, shown(b.avatarImage));
        assertFalse(avatar.isAdded());

        // The woman option sets the sex text. A blank nickname is ignored and the old one stays,
        // while " 小明 " is shown trimmed and the dialog closes.
        click(b.sexRow);
        click(((SexDialog) dialog(act, "AccountActivity")).binding.tvWoman);
        assertEquals("女", text(b.sexText));
        click(b.nicknameRow);
        NicknameDialog nick = (NicknameDialog) dialog(act, "AccountActivity");
        nick.binding.etNickname.setText("  ");
        click(nick.binding.tvConfirm);
        assertEquals(me.nickName, text(b.nicknameText));
        click(b.nicknameRow);
        nick = (NicknameDialog) dialog(act, "AccountActivity");
        nick.binding.etNickname.setText(" 小明 ");
        click(nick.binding.tvConfirm);
        assertEquals("小明", text(b.nicknameText));
        assertFalse(nick.isAdded());
    }

    /** Job 9: logout and account deletion act only after confirmation, then empty the stored user and close; a refused deletion keeps both. */
    @Test
    public void logoutAndDeleteNeedConfirmation() {
        // A negative answer to the logout confirmation leaves the user logged in and the page
        // open. A positive answer empties user_info to {} and finishes the page, yet the server
        // still holds the user.
        FakeServer.User me = signIn(5);
        AccountActivity act = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(act.binding.logoutRow);
        answer(act, "ConfirmDialogloginOUt", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(UserManager.INSTANCE.isLogin());
        assertFalse(act.isFinishing());
        click(act.binding.logoutRow);
        answer(act, "ConfirmDialogloginOUt", DialogInterface.BUTTON_POSITIVE);
        assertEquals("{}", SharedPrefs.getDefault().getString("user_info"));
        assertTrue(act.isFinishing());
        assertTrue(server.users().contains(me));

        // A positive answer to deletion removes the user from the server, then empties user_info
        // and finishes the page.
        FakeServer.User other = signIn(5);
        AccountActivity second = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(second.binding.deleteRow);
        answer(second, "ConfirmDialoglogoff", DialogInterface.BUTTON_POSITIVE);
        waitFor("account deleted", second::isFinishing);
        assertFalse(server.users().contains(other));
        assertEquals("{}", SharedPrefs.getDefault().getString("user_info"));

        // Pointing the stored token at "gone", which the server does not know, makes deletion fail
        // with the expired-login toast. The page stays open and the local user stays logged in.
        signIn(5);
        UserInfoEntity stale = UserManager.INSTANCE.getUserInfo();
        stale.setToken("gone");
        store(stale);
        agree();
        AccountActivity refused = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(refused.binding.deleteRow);
        answer(refused, "ConfirmDialoglogoff", DialogInterface.BUTTON_POSITIVE);
        waitFor("the refusal", () -> "登录已过期".equals(toast()));
        assertFalse(refused.isFinishing());
        assertTrue(UserManager.INSTANCE.isLogin());
    }
}
