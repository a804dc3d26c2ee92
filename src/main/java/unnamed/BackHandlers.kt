/*
 * Thin composable wrappers that forward to the androidx.activity Compose back handlers with the
 * same parameters and defaults.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    // The fully qualified name keeps this call from resolving to the same-named wrapper above.
    androidx.activity.compose.BackHandler(enabled = enabled, onBack = onBack)
}

@Composable
internal fun PredictiveBackHandler(
    enabled: Boolean = true,
    onBack: suspend (progress: Flow<BackEventCompat>) -> Unit
) {
    androidx.activity.compose.PredictiveBackHandler(enabled = enabled, onBack = onBack)
}
