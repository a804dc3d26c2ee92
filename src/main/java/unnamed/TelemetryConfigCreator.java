/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel by reading fields by id up to the end
 * position given by the header. Field 1 is the root configuration, 2 and 3 are booleans, 4 and 6
 * are int arrays and 5 is an int; other ids are skipped. Absent fields keep their defaults of
 * null, false or 0. The fields go to the constructor in id order, 1 through 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] firstKeys = null;
        int[] secondKeys = null;
        boolean firstEnabled = false;
        int i = 0;
        boolean secondEnabled = false;
        // Each header gives the field id and size, so fields may arrive in any order and unknown
        // ones are skipped by size.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    rootTelemetryConfiguration = ParcelReader.createParcelable(parcel, readHeader, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstEnabled = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    secondEnabled = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    firstKeys = ParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    secondKeys = ParcelReader.createIntArray(parcel, readHeader);
                    break;
                default:
                    // Skipping unknown ids keeps the reader aligned when the sender writes extra
                    // fields.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConnectionTelemetryConfiguration(
                rootTelemetryConfiguration,
                firstEnabled,
                secondEnabled,
                firstKeys,
                i,
                secondKeys);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates a typed array so callers get ConnectionTelemetryConfiguration elements.
        return new ConnectionTelemetryConfiguration[i];
    }
}
