/*
 * Multi-preview annotation that renders a composable twice with a background, once with night mode
 * off and once with it on.
 */
package se.torlenor.android.ui.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemesPreview
