/*
 * Drives the login and registration screens under Robolectric against the FakeServer from AppTest.
 * The WeChat test registers a package the WeChat SDK accepts and captures the outgoing SendAuth
 * request. It then builds WeChat's reply through MMessageActV2 and feeds it to WXEntryActivity,
 * and expects LoginAct to finish with a token that authorizes later HttpManager calls. The
 * registration tests follow the request-code handshake from LoginAct to RegAct and back, then walk
 * RegAct's field checks in the order they refuse.
 */
package com.jalrevio.mastermind;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.jalrevio.mastermind.bean.WeChatEventBean;
import com.jalrevio.mastermind.entity.UserInfoEntity;
import com.jalrevio.mastermind.server.FakeServer;
import com.jalrevio.mastermind.ui.login.LoginAct;
import com.jalrevio.mastermind.ui.login.RegAct;
import com.jalrevio.mastermind.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

import unnamed.ActivityLoginBinding;
import unnamed.ActivityRegBinding;
import unnamed.ApiException;
import unnamed.HttpCallback;
import unnamed.HttpManager;
import unnamed.UserManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 7: WeChat login and phone registration from the login screen. */
public class LoginTest extends AppTest {

    /**
     * Reads a static field by reflection with its access check turned off, so a value the SDK
     * keeps private can be used as it stands without copying it into the test.
     */
    private static Object stat(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /**
     * Calls agree() before LoginAct is built, so it is already in place when the activity runs its
     * create, start and resume steps; returns the resumed activity.
     */
    private LoginAct login() throws Exception {
        agree();
        return Robolectric.buildActivity(LoginAct.class).setup().get();
    }

    /** Job 6: ticked agreement, SendAuth to WeChat, its answer via WXEntryActivity, login stored with the header. */
    @Test
    public void weChatLoginNeedsAgreementThenStoresUserAndHeader() throws Exception {
        // Registers a package named com.tencent.mm whose signature is the one held in
        // WXApiImplComm.WX_APP_SIGNATURE, so the SDK's check for an installed WeChat finds a match
        // and the login press can start a request.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) stat(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(app.getPackageManager()).installPackage(wx);
        LoginAct act = login();
        ActivityLoginBinding b = act.getBinding();
        ShadowApplication sa = shadowOf(app);

        // The first press happens with the agreement box unticked: it gets the agreement toast and
        // starts no activity, so the SendAuth request is gated on the checkbox.
        click(b.btnLogin);
        assertEquals("请签署隐私协议", toast());
        assertNull("nothing sent to WeChat", sa.getNextStartedActivity());
        // Tapping the agreement text is enough to tick the box, as the next assertion checks.
        click(b.tvAgreement);
        assertTrue(b.cbAgreement.isChecked());
        click(b.btnLogin);
        // The request goes to WeChat's stub entry activity, and rebuilding SendAuth.Req from its
        // extras shows that the scope asked for is snsapi_userinfo.
        Intent req = sa.getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", req.getComponent().getClassName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(req.getExtras()).scope);

        // Builds WeChat's reply by hand: a SendAuth.Resp with code c1 is packed into a bundle and
        // sent back to this app's package through MMessageActV2 with the sendresp content. The
        // activity it starts must be the app's own WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 1;
        MMessageActV2.send(app, args);
        Intent answer = sa.getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // WXEntryActivity finishes as soon as it has handled the reply; the rest of the login runs
        // in LoginAct.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());

        // Waits until LoginAct closes. The server user tied to the stored token must have openId
        // wx_c1, built from the code c1, and its nickname must match the one stored locally.
        waitFor("login", act::isFinishing);
        assertEquals("登录成功", toast());
        FakeServer.User me = server.user(UserManager.INSTANCE.getToken());
        assertEquals("wx_c1", me.openId);
        assertEquals(me.nickName, UserManager.INSTANCE.getUserInfo().getNickName());
        // The one-element array lets the anonymous callback pass its result out. onError fails the
        // test, so a request the server rejects for a missing Bearer header shows up here.
        UserInfoEntity[] got = {null};
        HttpManager.get("zdx-api/getUserInfo").execute(new HttpCallback<UserInfoEntity>() {
            public void onSuccess(UserInfoEntity u) { got[0] = u; }
            public void onError(ApiException e) { fail("no Bearer token: " + e.getMessage()); }
        });
        waitFor("user info", () -> got[0] != null);
        assertEquals(me.userId, (int) got[0].getUserId());

        // A fresh LoginAct must not open a loading dialog, and no sticky WeChatEventBean may
        // remain on EventBus; otherwise the old answer would be replayed into a second login.
        LoginAct again = Robolectric.buildActivity(LoginAct.class).setup().get();
        assertNull("an old WeChat answer logs in again unasked", again.getLoadingDialog());
        assertNull(EventBus.getDefault().getStickyEvent(WeChatEventBean.class));
    }

    /** Job 7: the register link starts RegAct for 1111; registering stores the user and closes both screens. */
    @Test
    public void registerFromLoginStoresUserAndClosesBoth() throws Exception {
        // The register link starts RegAct for a result with request code 1111, the code LoginAct
        // checks when the result comes back.
        LoginAct login = login();
        click(login.getBinding().tvRegister);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1111, started.requestCode);
        assertEquals(RegAct.class.getName(), started.intent.getComponent().getClassName());

        // RegAct is built from the captured intent. A valid phone, matching passwords and a ticked
        // agreement make it finish with RESULT_OK, and the server then holds a user whose nickname
        // is the phone number.
        RegAct reg = Robolectric.buildActivity(RegAct.class, started.intent).setup().get();
        ActivityRegBinding b = reg.getBinding();
        b.etPhone.setText("13800000000");
        b.etPassword.setText("abc123");
        b.etPasswordCheck.setText("abc123");
        click(b.tvAgreement);
        click(b.btnRegister);
        waitFor("register", reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        FakeServer.User me = server.user(UserManager.INSTANCE.getToken());
        assertEquals("13800000000", me.nickName);
        assertEquals("abc123", me.password);

        // Results are fed back to LoginAct for the same intent: RESULT_CANCELED leaves it open,
        // and RESULT_OK closes it.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    /** Job 7 rules: each field check refuses with its own message and sends nothing; fields are trimmed. */
    @Test
    public void registerRefusesEachBadField() {
        // Each row gives the phone, password, repeat and agreement flag ("1" means ticked), then
        // the expected toast. The rows follow the order of the checks, so each row satisfies the
        // previous check and breaks the next one. The spaces show that the fields are trimmed: " "
        // counts as empty, " 13800000000" is accepted, and "abc123 " matches "abc123", so the last
        // row fails only on the agreement.
        agree();
        RegAct reg = Robolectric.buildActivity(RegAct.class).setup().get();
        ActivityRegBinding b = reg.getBinding();
        String[][] steps = {
                {" ", "", "", "1", "请输入手机号"},
                {" 13800000000", " ", "", "1", "请输入密码"},
                {"13800000000", "abc123", " ", "1", "请重复密码"},
                {"13800000000", "abc123", "abc124", "1", "两次密码不一致"},
                {"13800000000", "abc123", "abc123 ", "0", "请签署隐私协议"},
        };
        for (String[] s : steps) {
            b.etPhone.setText(s[0]);
            b.etPassword.setText(s[1]);
            b.etPasswordCheck.setText(s[2]);
            b.cbAgreement.setChecked(s[3].equals("1"));
            click(b.btnRegister);
            assertEquals(s[4], toast());
            // After every refused press RegAct stays open.
            assertFalse(reg.isFinishing());
        }
        // No refused press created a user on the server.
        assertTrue(server.users().isEmpty());
    }
}
