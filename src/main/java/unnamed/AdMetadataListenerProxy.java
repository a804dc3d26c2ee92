/*
 * Client-side binder proxy for the ad metadata listener interface: calling the method sends a
 * one-way-shaped transaction to the remote object.
 */
package unnamed;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends BinderProxyBase implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        // Transaction code 1 must match the code the remote stub dispatches on. The parcel carries
        // only the interface token from obtainData.
        sendTransaction(1, obtainData());
    }
}
