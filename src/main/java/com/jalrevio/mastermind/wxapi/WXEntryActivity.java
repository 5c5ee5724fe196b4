/*
 * Handles WeChat's callbacks on creation and on each new intent. It finishes once a response or
 * request has been handled, or at once when the SDK does not take the intent. Only a successful
 * SendAuth response produces an event.
 */
package com.jalrevio.mastermind.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrevio.mastermind.bean.WeChatEventBean;
import com.jalrevio.mastermind.wx.WeChatManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answer. A granted login is posted as a sticky WeChatEventBean for LoginAct.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // This app id only counts if the WeChatManager instance does not exist yet.
        if (!WeChatManager.getInstance(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WeChatEventBean bean = new WeChatEventBean();
            bean.code = ((SendAuth.Resp) resp).code;
            // The event is sticky, so a subscriber that registers after this post still receives
            // it.
            EventBus.getDefault().postSticky(bean);
        }
        finish();
    }
}
