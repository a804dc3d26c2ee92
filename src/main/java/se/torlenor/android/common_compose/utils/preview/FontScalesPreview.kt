/*
 * Renders a composable four times with a background, at font scales 0.85, 1, 1.15 and 1.3, to
 * check text layout at different user text sizes.
 */
package se.torlenor.android.common_compose.utils.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Default (100%)",
    fontScale = 1f,
    showBackground = true,
)
@Preview(
    name = "Small (85%)",
    fontScale = 0.85f,
    showBackground = true,
)
@Preview(
    name = "Large (115%)",
    fontScale = 1.15f,
    showBackground = true,
)
@Preview(
    name = "Largest (130%)",
    fontScale = 1.3f,
    showBackground = true,
)
annotation class FontScalesPreview
