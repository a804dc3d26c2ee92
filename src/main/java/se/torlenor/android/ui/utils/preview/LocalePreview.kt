/*
 * Preview annotation that renders a composable with the sv locale.
 */
package se.torlenor.android.ui.utils.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "LocalePreview", locale = "sv")
annotation class LocalePreview
