/*
 * Adds one preview rendered with the "sv" locale to check translated strings.
 */
package se.torlenor.android.common_compose.utils.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Swedish",
    locale = "sv",
)
annotation class LocalePreview
