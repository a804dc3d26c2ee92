/*
 * Composable lambda with no receiver or parameters whose only step is calling TestIcon.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val TestIconPreviewC: @Composable () -> Unit = {
    TestIcon()
}
