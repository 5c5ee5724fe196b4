// Stand-in for UnionPay TSM's com.unionpay.tsmservice.mi.result.GetEncryptDataResult (read from a Parcel; holds nothing here).
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;

public class GetEncryptDataResult {
    public GetEncryptDataResult(Parcel in) {
    }
}
