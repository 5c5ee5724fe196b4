/*
 * Rebuilds an AcquireSeAppListResult by handing the Parcel to the result's Parcel constructor,
 * which reads the fields itself; newArray only allocates an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.result.AcquireSeAppListResult;

/**
 * {@link Parcelable.Creator Creator} interface implementation for {@link
 * AcquireSeAppListResult}.
 */
public final class AcquireSeAppListResultCreator implements Parcelable.Creator<AcquireSeAppListResult> {

    @Override
    public final AcquireSeAppListResult createFromParcel(Parcel source) {
        return new AcquireSeAppListResult(source);
    }

    @Override
    public final AcquireSeAppListResult[] newArray(int size) {
        return new AcquireSeAppListResult[size];
    }

}
