/*
 * Invoking this object runs its delegated lambda, which only emits TestIcon.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

object ThemeIconContent30 : @Composable () -> Unit by @Composable {
    TestIcon()
}
