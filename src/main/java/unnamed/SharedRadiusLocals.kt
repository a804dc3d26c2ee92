/*
 * Exposes a composition-local SharedRadiusRegistry that is null unless an ancestor provides one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import se.torlenor.android.ui.utils.SharedRadiusRegistry

internal val LocalSharedRadiusRegistry: ProvidableCompositionLocal<SharedRadiusRegistry?> =
    compositionLocalOf { null }
