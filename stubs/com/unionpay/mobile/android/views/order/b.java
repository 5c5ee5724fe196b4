// Stand-in for UnionPay's com.unionpay.mobile.android.views.order.b (an order view); B is its item-selected action, a no-op here.
package com.unionpay.mobile.android.views.order;

public class b {
    public static void B(b holder, int position) {
    }
}
