/*
 * Holds one IWXAPI for the process, created and registered with the app id of the first
 * getInstance call. login and pay only send requests and return at once. handleIntent passes
 * incoming intents to the SDK, which calls back the given handler.
 */
package com.jalrevio.mastermind.wx;

import android.content.Context;
import android.content.Intent;

import com.jalrevio.mastermind.pay.PayEntity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat SDK entry of the app: login by SendAuth, payment by PayReq. The answers reach
 * WXEntryActivity.
 */
public final class WeChatManager {
    private static WeChatManager instance;
    private final IWXAPI api;

    private WeChatManager(Context context, String appId) {
        // The true argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /**
     * The first call creates the instance with the application context; later calls return it.
     */
    public static synchronized WeChatManager getInstance(Context context, String appId) {
        // Later calls ignore their appId and context.
        if (instance == null) {
            instance = new WeChatManager(context.getApplicationContext(), appId);
        }
        return instance;
    }

    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value comes back with the login response.
        req.state = "login";
        api.sendReq(req);
    }

    public void pay(PayEntity entity) {
        PayReq req = new PayReq();
        // Fields are copied as they are, without checks.
        req.appId = entity.appid;
        req.partnerId = entity.partnerid;
        req.prepayId = entity.prepayid;
        req.nonceStr = entity.noncestr;
        req.timeStamp = entity.timestamp;
        req.packageValue = entity.packageValue;
        req.sign = entity.sign;
        api.sendReq(req);
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Returns whether the SDK recognised and dispatched the intent.
        return api.handleIntent(intent, handler);
    }
}
