// Stand-in for UnionPay TSM's com.unionpay.tsmservice.mi.result.AcquireSeAppListResult (read from a Parcel; holds nothing here).
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;

public class AcquireSeAppListResult {
    public AcquireSeAppListResult(Parcel in) {
    }
}
