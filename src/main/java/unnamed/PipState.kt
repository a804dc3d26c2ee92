package unnamed

import android.app.PictureInPictureUiState
import android.os.Build
import kotlin.jvm.JvmStatic

/**
 * Compat class for [android.app.PictureInPictureUiState]. The [fromUiState] factory method
 * converts a [android.app.PictureInPictureUiState].
 */
class PipState internal constructor(val isStashed: Boolean, val isTransitioningToPip: Boolean) {
    companion object {
        /**
         * Converts from [android.app.PictureInPictureUiState] to [PipState].
         *
         * On API < 35, we omit `isTransitioningToPip` and set it to `false`.
         * On API < 31, we omit `isStashed` and `isTransitioningToPip` and set both
         * to `false`.
         *
         * @param uiState The [android.app.PictureInPictureUiState] to convert
         * @return A [PipState] instance with Boolean attributes defaulting to `false` if missing.
         */
        @JvmStatic
        fun fromUiState(uiState: PictureInPictureUiState): PipState {
            return when {
                // The highest API level is checked first because when takes the first match.
                // Reordering would send API 35+ into the 31 branch.
                Build.VERSION.SDK_INT >= 35 -> PipState(
                    isStashed = uiState.isStashed,
                    isTransitioningToPip = uiState.isTransitioningToPip
                )

                // isTransitioningToPip is read only from API 35, and isStashed only from API 31.
                // Reading either on an older API would fail at runtime.
                Build.VERSION.SDK_INT >= 31 -> PipState(
                    isStashed = uiState.isStashed,
                    isTransitioningToPip = false
                )

                else -> PipState(
                    isStashed = false,
                    isTransitioningToPip = false
                )
            }
        }
    }
}
