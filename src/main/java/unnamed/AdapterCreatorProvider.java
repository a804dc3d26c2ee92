/*
 * Binder interface (it extends IInterface) that hands out an adapter creator and a version value.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzez;

public interface AdapterCreatorProvider extends IInterface {
    AdapterCreator getAdapterCreator();
    zzez getLiteSdkVersion();
}
