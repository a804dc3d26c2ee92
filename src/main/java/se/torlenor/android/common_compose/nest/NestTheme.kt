/*
 * Gives composables one access point for theme values; each getter reads its composition local at
 * the call site and returns what the nearest enclosing NestTheme provided.
 */
package se.torlenor.android.common_compose.nest

import androidx.compose.runtime.Composable
import ro.ContactFormAction
import ro.FormAction
import ro.LocalNestColors
import ro.LocalNestTypography
import ro.NestTypography

object NestTheme {
    val colors: ContactFormAction
        @Composable get() = LocalNestColors.current

    val size: FormAction
        @Composable get() = LocalNestSize.current

    val typography: NestTypography
        @Composable get() = LocalNestTypography.current
}
