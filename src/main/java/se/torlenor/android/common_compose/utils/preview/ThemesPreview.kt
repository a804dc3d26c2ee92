/*
 * Renders light and dark previews with a background; the light entry sets the UI mode type, and
 * the dark one sets the night flag.
 */
package se.torlenor.android.common_compose.utils.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Light Mode",
    showBackground = true,
    uiMode = android.content.res.Configuration.UI_MODE_TYPE_NORMAL,
)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
)
annotation class ThemesPreview
