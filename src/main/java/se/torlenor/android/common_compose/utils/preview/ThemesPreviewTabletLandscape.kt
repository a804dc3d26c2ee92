/*
 * Renders dark and light previews on a 1280 by 800 dp landscape tablet spec at dpi 288, with
 * uiMode set to night yes and night no respectively.
 */
package se.torlenor.android.common_compose.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Dark Mode tablet landscape",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:shape=Normal,width=1280,height=800,unit=dp, dpi=288",
)
@Preview(
    name = "Light Mode tablet landscape",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:shape=Normal,width=1280,height=800,unit=dp, dpi=288",
)
annotation class ThemesPreviewTabletLandscape
