// Stand-in for the androidx.window.extensions interfaces (implemented by device vendors), written for this app because the registry doesn't serve them. No vendor implementation is present.
package androidx.window.extensions.layout;

import java.util.Collections;
import java.util.List;

/** The display features that cross a window. */
public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = Collections.unmodifiableList(displayFeatures);
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
