// Stand-in for the androidx.window.extensions interfaces (implemented by device vendors), written for this app because the registry doesn't serve them. No vendor implementation is present.
package androidx.window.extensions.layout;

import android.content.Context;
import androidx.window.extensions.core.util.function.Consumer;

/** Reports the display features of a window's context. */
public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);

    WindowLayoutInfo getCurrentWindowLayoutInfo(Context context);
}
