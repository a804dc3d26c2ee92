/*
 * Binder proxy for the fused location provider callback interface; it passes the remote binder and
 * the interface descriptor to ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends ProxyBase implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
