/*
 * Server side of a Binder interface. Subclasses supply getAdapterInfo, hasAdapterInfo,
 * getAdapterConfig and hasAdapterConfig. dispatchTransaction unmarshals each incoming call,
 * invokes the matching method and writes its reply. asInterface hands callers either the
 * in-process object or an AdapterCreatorProxy that marshals calls over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStubBase implements AdapterCreator {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * Returns null for a null binder. When the binder's local interface for this descriptor
     * implements AdapterCreator, that object is used directly and nothing is parceled.
     */
    public static AdapterCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof AdapterCreator) {
            return (AdapterCreator) queryLocalInterface;
        }
        // For any other binder, calls go through the proxy instead.
        return new AdapterCreatorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each code reads one string argument and rejects any leftover request data before calling
        // the method. The no-exception marker is written ahead of the result.
        if (i == 1) {
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            AdapterInfo adapterInfo = getAdapterInfo(readString);
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, adapterInfo);
            return true;
        } else if (i == 2) {
            String readString2 = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            boolean hasInfo = hasAdapterInfo(readString2);
            parcel2.writeNoException();
            // Booleans travel as an int: 1 for true, 0 for false.
            parcel2.writeInt(hasInfo ? 1 : 0);
            return true;
        } else if (i == 3) {
            String readString3 = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            AdapterConfig config = getAdapterConfig(readString3);
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, config);
            return true;
        } else if (i != 4) {
            return false;
        } else {
            String readString4 = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            boolean hasConfig = hasAdapterConfig(readString4);
            parcel2.writeNoException();
            parcel2.writeInt(hasConfig ? 1 : 0);
            return true;
        }
    }
}
