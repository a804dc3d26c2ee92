/*
 * Multi-preview annotation that renders a composable at font scales 1.0, 1.5 and 2.0.
 */
package se.torlenor.android.ui.utils.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "FontScalesPreview100", fontScale = 1.0f)
@Preview(name = "FontScalesPreview150", fontScale = 1.5f)
@Preview(name = "FontScalesPreview200", fontScale = 2.0f)
annotation class FontScalesPreview
