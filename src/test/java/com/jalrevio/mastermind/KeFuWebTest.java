/*
 * Robolectric tests for the customer-service chat, the KF and About screens, and WebViewActivity.
 * The first test seeds two FakeServer messages and checks how KeFuActivity lays them out and
 * parses their times. It then sends a padded question and waits for the list to reload. The second
 * opens a page through WebViewActivity.launcher and checks that a fragment's WebView, placed in
 * fl_fragment, loaded the URL.
 */
package com.jalrevio.mastermind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.mastermind.server.FakeServer;
import com.jalrevio.mastermind.ui.about.AboutActivity;
import com.jalrevio.mastermind.ui.kefu.KFActivity;
import com.jalrevio.mastermind.ui.kefu.KeFuActivity;
import com.jalrevio.mastermind.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;

import unnamed.ActivityAboutBinding;
import unnamed.ActivityKfBinding;
import unnamed.ActivityWebViewBinding;
import unnamed.KefuTopBinding;
import unnamed.TimeUtils;

import static org.junit.Assert.*;

/** Jobs 11 and 12: customer service, about and the web page. */
public class KeFuWebTest extends AppTest {

    private static View root(Activity act) {
        // The content view's root, so the generated bindings can bind to it.
        return ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String row(RecyclerView rv, int pos) {
        // A RecyclerView creates view holders only after measure and layout; a 1080 by 4000 box is
        // tall enough for the rows read here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Returns null, and so throws here, if that position was not laid out.
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        TextView own = item.findViewById(R.id.tv_own), reply = item.findViewById(R.id.tv_reply);
        // Each row holds both texts; the visible one tells an own message from a reply.
        return own.getVisibility() == View.VISIBLE ? "own " + own.getText() : "reply " + reply.getText();
    }

    @Test
    public void kefuLoadsSendsAndReloadsAndRefusesEmptyInput() throws Exception {
        FakeServer.User me = signIn(1);
        FakeServer.Msg first = server.addMessage(me.userId, "怎么开会员", 0);
        server.addMessage(me.userId, "在我的页面开通", 1);
        KeFuActivity act = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        waitFor("the messages", () -> act.getMAdapter().getData().size() == 2);
        RecyclerView rv = act.getBinding().rvMessages;
        // The two messages sit at adapter positions 1 and 2, after the row at position 0.
        assertEquals("own 怎么开会员", row(rv, 1));
        assertEquals("reply 在我的页面开通", row(rv, 2));
        // Both this parse and TimeUtils read the text in the default time zone, so the times
        // match.
        long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(first.createTime).getTime();
        assertEquals(created, (long) act.getMAdapter().getData().get(0).getTime());
        // Text not in the expected format gives 0 instead of throwing.
        assertEquals(0L, TimeUtils.INSTANCE.parseTime("昨天"));

        KefuTopBinding top = act.getTopBinding();
        click(top.btnSend);
        assertEquals("请输入您的问题", toast());
        top.etQuestion.setText("  能退款吗 ");
        // The counter counts the raw text, spaces included: 2 leading spaces, 4 characters and 1
        // trailing space make 7, out of 100.
        assertEquals("7/100", top.tvCount.getText().toString());
        click(top.btnSend);
        // After sending, the list reloads from the server and shows three messages.
        waitFor("the reload", () -> act.getMAdapter().getData().size() == 3);
        assertEquals("发送成功", toast());
        // The server stored the trimmed text.
        assertEquals("能退款吗", server.messages().get(2).msgContent);
        assertEquals("own 能退款吗", row(rv, 3));

        KFActivity kf = Robolectric.buildActivity(KFActivity.class).setup().get();
        ActivityKfBinding kb = ActivityKfBinding.bind(root(kf));
        // The toolbar is an included layout, reached through its own nested binding.
        assertEquals("客服", kb.toolbar.tvTitle.getText().toString());
        click(kb.toolbar.ivBack);
        assertTrue(kf.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndWebPageLoadsItsUrl() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding ab = ActivityAboutBinding.bind(root(about));
        assertEquals("关于我们", ab.titleBar.tvTitle.getText().toString());
        assertEquals("Version:1.0", ab.tvVersion.getText().toString());

        String url = server.baseUrl() + "agreement.html";
        // launcher starts the intent from about; the intent that was started then builds a new
        // WebViewActivity.
        WebViewActivity.launcher.start(about, "用户协议", url);
        Intent intent = Shadows.shadowOf(about).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ActivityWebViewBinding wb = ActivityWebViewBinding.bind(root(web));
        assertEquals("用户协议", wb.titleText.getText().toString());
        // The page is shown by a fragment whose root view is the WebView.
        WebView view = (WebView) web.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(url, Shadows.shadowOf(view).getLastLoadedUrl());
        // That WebView is the direct child of fl_fragment.
        assertSame(view, ((ViewGroup) web.findViewById(R.id.fl_fragment)).getChildAt(0));

        click(wb.backButton);
        assertTrue(web.isFinishing());
        click(ab.titleBar.ivBack);
        assertTrue(about.isFinishing());
    }
}
