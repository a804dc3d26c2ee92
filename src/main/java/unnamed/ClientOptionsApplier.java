/*
 * Casts its target to zzdfq and passes it the stored zzt client options, so a target of any other
 * type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdfq;

public final class ClientOptionsApplier implements TargetAction {

    public final com.google.android.gms.ads.internal.client.zzt clientOptions;

    public ClientOptionsApplier(com.google.android.gms.ads.internal.client.zzt clientOptions) {
        this.clientOptions = clientOptions;
    }

    @Override
    public final void applyTo(Object target) {
        ((zzdfq) target).zzm(clientOptions);
    }
}
