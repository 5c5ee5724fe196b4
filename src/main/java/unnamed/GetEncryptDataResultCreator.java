/*
 * Rebuilds a GetEncryptDataResult by passing the Parcel to the result's Parcel constructor;
 * newArray only allocates an empty typed array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.result.GetEncryptDataResult;

/**
 * {@link Parcelable.Creator Creator} interface implementation for {@link
 * GetEncryptDataResult}.
 */
public final class GetEncryptDataResultCreator implements Parcelable.Creator<GetEncryptDataResult> {

    @Override
    public final GetEncryptDataResult createFromParcel(Parcel source) {
        return new GetEncryptDataResult(source);
    }

    @Override
    public final GetEncryptDataResult[] newArray(int size) {
        return new GetEncryptDataResult[size];
    }
}
