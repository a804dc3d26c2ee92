/*
 * Renders dark and light previews on an 800 by 1280 dp portrait tablet spec at dpi 288, with
 * uiMode set to night yes and night no respectively.
 */
package se.torlenor.android.common_compose.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Dark Mode tablet portrait",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:shape=Normal,width=800,height=1280,unit=dp, dpi=288",
)
@Preview(
    name = "Light Mode tablet portrait",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:shape=Normal,width=800,height=1280,unit=dp, dpi=288",
)
annotation class ThemesPreviewTabletPortrait
