/*
 * Server-side binder stub for the mobile ads settings interface. dispatchTransaction decodes each
 * incoming transaction code, reads the arguments from the request parcel in a fixed order, and
 * calls the matching abstract method. It then writes a no-exception header and any return value to
 * the reply parcel. Subclasses supply the actual behavior.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfr;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends BinderStubBase implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        // The descriptor string is the interface token that clients must write and that the base
        // class checks against.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                // Codes 1, 15 and 19 carry no arguments, so nothing is read before the call.
                initialize();
                parcel2.writeNoException();
                return true;
            case 2:
                float volume = parcel.readFloat();
                // After the arguments are read, enforceNoDataAvail checks that the parcel has no
                // extra data. Every case that takes arguments follows this
                // read-then-enforce-then-call order.
                ParcelUtils.enforceNoDataAvail(parcel);
                setAppVolume(volume);
                parcel2.writeNoException();
                return true;
            case 3:
                String applicationId = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                setApplicationId(applicationId);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean muted = ParcelUtils.readBoolean(parcel);
                ParcelUtils.enforceNoDataAvail(parcel);
                setAppMuted(muted);
                parcel2.writeNoException();
                return true;
            case 5:
                // Arguments must be read in the order the client wrote them; here the binder comes
                // before the string, while code 6 reads the string first.
                com.google.android.gms.dynamic.b debugWrapper = com.google.android.gms.dynamic.b.a.asInterface(parcel.readStrongBinder());
                String debugValue = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                openDebugMenu(debugWrapper, debugValue);
                parcel2.writeNoException();
                return true;
            case 6:
                String wrapperKey = parcel.readString();
                com.google.android.gms.dynamic.b wrapper = com.google.android.gms.dynamic.b.a.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                registerWrapper(wrapperKey, wrapper);
                parcel2.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                // The reply header must come before the return value, because the client reads the
                // exception status first.
                parcel2.writeFloat(appVolume);
                return true;
            case 8:
                int appMuted = isAppMuted() ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                // The boolean is sent as an int, 1 for muted and 0 otherwise.
                parcel2.writeInt(appMuted);
                return true;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                return true;
            case 10:
                String plugin = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                setPlugin(plugin);
                parcel2.writeNoException();
                return true;
            case 11:
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                setAdapterCreator(adapterCreator);
                parcel2.writeNoException();
                return true;
            case 12:
                InitializationListener initializationListener = InitializationListenerStub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                setInitializationListener(initializationListener);
                parcel2.writeNoException();
                return true;
            case 13:
                List adapterStatuses = getAdapterStatuses();
                parcel2.writeNoException();
                // Written as a typed list, so the client must read it with the matching creator
                // for the list's element type.
                parcel2.writeTypedList(adapterStatuses);
                return true;
            case 14:
                // ParcelUtils.createParcelable builds the configuration object from the parcel
                // using its CREATOR.
                zzfr configuration = (zzfr) ParcelUtils.createParcelable(parcel, zzfr.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                setRequestConfiguration(configuration);
                parcel2.writeNoException();
                return true;
            case 15:
                disableMediationAdapterInitialization();
                parcel2.writeNoException();
                return true;
            case 16:
                IBinder binder = parcel.readStrongBinder();
                AdInspectorClosedListener closedListener = null;
                // A null binder leaves the listener null, and openAdInspector receives null.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    // When the binder lives in this process, queryLocalInterface returns the real
                    // object, so calls skip IPC. Otherwise the binder is wrapped in a proxy that
                    // sends transactions.
                    if (localInterface instanceof AdInspectorClosedListener) {
                        closedListener = (AdInspectorClosedListener) localInterface;
                    } else {
                        closedListener = new AdInspectorClosedListenerProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                openAdInspector(closedListener);
                parcel2.writeNoException();
                return true;
            case 17:
                boolean enabled = ParcelUtils.readBoolean(parcel);
                ParcelUtils.enforceNoDataAvail(parcel);
                setSameAppKeyEnabled(enabled);
                parcel2.writeNoException();
                return true;
            case 18:
                String userIdentifier = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                setUserIdentifier(userIdentifier);
                parcel2.writeNoException();
                return true;
            case 19:
                resetState();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
