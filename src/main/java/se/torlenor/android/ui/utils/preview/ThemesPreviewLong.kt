/*
 * Light and dark multi-preview like the theme previews, but on a fixed canvas 400 dp wide and 700
 * dp tall.
 */
package se.torlenor.android.ui.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO, heightDp = 700, widthDp = 400)
@Preview(name = "Dark theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, heightDp = 700, widthDp = 400)
annotation class ThemesPreviewLong
