/*
 * Holds a window-area presentation along with its context and window, both read once at
 * construction.
 */
package unnamed

import android.content.Context
import android.view.Window
import androidx.window.area.utils.PresentationWindowCompatUtils
import androidx.window.extensions.area.ExtensionWindowAreaPresentation
import androidx.window.extensions.area.WindowAreaComponent

class PresentationWindowHolder(
    val component: WindowAreaComponent,
    val presentation: ExtensionWindowAreaPresentation,
    vendorApiLevel: Int
) : WindowAreaPresentation {

    val context: Context = presentation.getPresentationContext()

    /**
     * Level 4 or above asks the presentation directly; lower levels, such as 3, go through the
     * compat helper.
     */
    val window: Window? = if (vendorApiLevel >= 4) {
        presentation.getWindow()
    } else {
        PresentationWindowCompatUtils.getWindowBeforeVendorApiLevel4(presentation)
    }
}
