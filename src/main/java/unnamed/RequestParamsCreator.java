/*
 * Parcelable creator that rebuilds RequestParams through its Parcel constructor and allocates
 * typed arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.request.RequestParams;

public final class RequestParamsCreator implements Parcelable.Creator<RequestParams> {

    @Override
    public final RequestParams createFromParcel(Parcel source) {
        return new RequestParams(source);
    }

    @Override
    public final RequestParams[] newArray(int size) {
        return new RequestParams[size];
    }
}
