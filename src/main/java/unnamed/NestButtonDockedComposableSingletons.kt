/*
 * Holds two shared composable lambdas, one empty and one drawing `NestButtonDockedScreen`;
 * `@JvmField` exposes each as a plain static field.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDockedScreen

object NestButtonDockedComposableSingletons {
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val dockedScreenContent: @Composable () -> Unit = {
        NestButtonDockedScreen()
    }
}
