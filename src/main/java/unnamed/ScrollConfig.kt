/*
 * Builds Compose's Android mouse wheel scroll config from the ViewConfiguration of the context of
 * the view that requireView returns for this ListingsModel.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.AndroidConfig
import androidx.compose.ui.node.requireView

fun ListingsModel.androidScrollConfig(): MouseWheelScrollConfig =
    AndroidConfig(ViewConfiguration.get(requireView().context))
