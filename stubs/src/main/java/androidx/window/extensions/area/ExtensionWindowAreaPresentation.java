// Stand-in for the androidx.window.extensions interfaces (implemented by device vendors), written for this app because the registry doesn't serve them. No vendor implementation is present.
package androidx.window.extensions.area;

import android.content.Context;
import android.view.View;
import android.view.Window;

/** Content shown on another display area. */
public interface ExtensionWindowAreaPresentation {
    Context getPresentationContext();

    void setPresentationView(View view);

    Window getWindow();
}
