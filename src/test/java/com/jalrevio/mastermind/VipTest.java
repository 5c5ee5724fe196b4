/*
 * Robolectric tests that open VipActivity against the inherited server, choose a plan and a pay
 * type, and check the order the server records and the toast that follows. open() must run first
 * in a test, since plan, bg and payAndWait read the act and b it sets. plan forces a layout so
 * that a plan's row exists to click or inspect, and bg reads which drawable that row's background
 * came from. The last test swaps PayTask's payV2 for the AnswerTask shadow and checks where
 * AliPayManager sends each status.
 */
package com.jalrevio.mastermind;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jalrevio.mastermind.alipay.AliPayManager;
import com.jalrevio.mastermind.server.FakeServer;
import com.jalrevio.mastermind.ui.vip.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityVipBinding;
import unnamed.PayCallback;
import unnamed.VipListAdapter;

import static org.junit.Assert.*;

/** Job 10: VIP plans, pay type, the order and the pay result. */
public class VipTest extends AppTest {

    private VipActivity act;
    private ActivityVipBinding b;

    /**
     * Binds the view the activity set as its content, so b's fields are the screen's real widgets.
     */
    private void open() {
        signIn(3);
        act = Robolectric.buildActivity(VipActivity.class).setup().get();
        b = ActivityVipBinding.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Measures and lays the list out at a fixed 1080×2000 so the RecyclerView creates its holders;
     * without a layout pass findViewHolderForAdapterPosition gives null. The tests call it again
     * after each click to read the current row.
     */
    private View plan(int pos) {
        RecyclerView list = b.vipList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Robolectric's shadow remembers the resource id a drawable was inflated from, so a row's
     * selection state can be compared with R.drawable ids.
     */
    private static int bg(View plan) {
        return Shadows.shadowOf(plan.findViewById(R.id.item_entity).getBackground()).getCreatedFromResId();
    }

    /**
     * orders is the total the server should hold once this click is served, and the last order is
     * returned; e.g. after one earlier order, payAndWait(2) waits for two and returns index 1.
     */
    private FakeServer.Order payAndWait(int orders) {
        click(b.payButton);
        assertNotNull(act.getLoadingDialog());
        waitFor("the order", () -> server.orders().size() == orders && !act.getLoadingDialog().isShowing());
        return server.orders().get(orders - 1);
    }

    @Test
    public void tappedPlanPaidByAlipayEndsUnpaid() {
        open();
        assertEquals(R.drawable.bg_vip_check, bg(plan(0)));
        click(plan(1));
        assertEquals(R.drawable.bg_vip_check, bg(plan(1)));
        assertEquals(R.drawable.bg_vip_uncheck, bg(plan(0)));

        click(b.aliPayOption);
        assertEquals(View.VISIBLE, b.aliPayCheck.getVisibility());
        assertEquals(View.INVISIBLE, b.weChatCheck.getVisibility());
        // This click places the first order and payAndWait clicks again, which is why it waits for
        // two orders and checks the second.
        click(b.payButton);
        androidx.appcompat.app.AlertDialog first = act.getLoadingDialog();
        FakeServer.Order order = payAndWait(2);
        // The dialog from the first click must be closed as well, not only the one payAndWait
        // watched.
        assertFalse(first.isShowing());
        // Plan position 1 goes out as the vip12 product, and the Alipay option sends it to the
        // path the server marks ALI.
        assertEquals("com.aimastermind.vip12", order.productId);
        assertEquals("ALI", order.payType);
        // PayTask's payV2 answers 6001 on every call here, so the only outcome to wait for is the
        // cancel toast.
        waitFor("the pay result", () -> "支付失败：用户取消".equals(toast()));
    }

    @Test
    public void weChatIsPreselectedAndAnUnknownPlanShowsTheRefusal() {
        open();
        assertEquals(View.VISIBLE, b.weChatCheck.getVisibility());
        assertEquals(View.INVISIBLE, b.aliPayCheck.getVisibility());
        // With no tap, plan 0 goes out as vip100 through the WeChat prepay path, and no toast
        // appears.
        FakeServer.Order order = payAndWait(1);
        assertEquals("com.aimastermind.vip100", order.productId);
        assertEquals("WX", order.payType);
        assertNull(toast());

        ((VipListAdapter) b.vipList.getAdapter()).getDataList().get(0).setId("com.aimastermind.none");
        // With plan 0's id changed to one missing from FakeServer.PLANS, the server refuses with
        // 商品不存在; the order count stays at one and the screen stays open.
        click(b.payButton);
        waitFor("the refusal", () -> "商品不存在".equals(toast()) && !act.getLoadingDialog().isShowing());
        assertEquals(1, server.orders().size());
        assertFalse(act.isFinishing());
    }

    /** Answers with the status the test sets, for the codes the stand-in never gives. */
    @Implements(PayTask.class)
    public static class AnswerTask {
        /**
         * Static because Robolectric creates the shadow itself; the loop sets it before each pay
         * call.
         */
        static String status;

        /**
         * The memo is built from the status, so 9000 gives memo9000 and the expected strings can
         * be written ahead.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            return Map.of("resultStatus", status, "memo", "memo" + status);
        }
    }

    @Test
    @Config(shadows = AnswerTask.class)
    public void alipayStatusesReachTheCallbackOnTheMainThread() {
        // A bare Activity is enough, since the test calls AliPayManager directly rather than
        // through VipActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        PayCallback callback = new PayCallback() {
            // A callback run off the main thread gets a suffix, so the string comparison fails and
            // shows it.
            private void add(String s) {
                got.add(s + (Looper.getMainLooper().isCurrentThread() ? "" : " off main"));
            }

            public void onPaySuccess(int code, String msg) {
                add("ok " + code + " " + msg);
            }

            public void onPayCancel(String msg) {
                add("cancel " + msg);
            }

            public void onPayFailure(String msg) {
                add("fail " + msg);
            }
        };
        // 9000 must reach onPaySuccess with the code and memo, and 4000 must reach onPayFailure
        // with the memo alone.
        String[] status = {"9000", "4000"}, expected = {"ok 9000 memo9000", "fail memo4000"};
        for (int i = 0; i < 2; i++) {
            AnswerTask.status = status[i];
            AliPayManager.Companion.getInstance().pay("order", activity, callback);
            // A final copy of the expected size for the lambda; waitFor holds until this pay's
            // callback has arrived.
            int n = i + 1;
            waitFor("the pay answer", () -> got.size() == n);
            assertEquals(expected[i], got.get(i));
        }
    }
}
