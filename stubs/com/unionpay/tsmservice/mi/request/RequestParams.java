// Stand-in for UnionPay TSM's com.unionpay.tsmservice.mi.request.RequestParams (read from a Parcel; holds nothing here).
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;

public class RequestParams {
    public RequestParams(Parcel in) {
    }
}
