// Stand-in for UnionPay's com.unionpay.mobile.android.upwidget.q (a payment widget panel); g is its click action, a no-op here.
package com.unionpay.mobile.android.upwidget;

public class q {
    public static void g(q panel) {
    }
}
