/*
 * When both the held zzclb and the overlay returned by its zzL are present, perform calls zzb on
 * that overlay; otherwise it does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclb;

public final class OverlayCloser implements OverlayAction {
    public final zzclb overlay;

    public OverlayCloser(zzclb overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void perform() {
        zzclb overlay = this.overlay;
        if (overlay != null) {
            com.google.android.gms.ads.internal.overlay.a adOverlay = overlay.zzL();
            if (adOverlay != null) {
                adOverlay.zzb();
            }
        }
    }
}
