// Stand-in for the androidx.window.extensions interfaces (implemented by device vendors), written for this app because the registry doesn't serve them. No vendor implementation is present.
package androidx.window.extensions.layout;

import android.graphics.Rect;

/** A physical feature of a display, such as a fold. */
public interface DisplayFeature {
    Rect getBounds();
}
