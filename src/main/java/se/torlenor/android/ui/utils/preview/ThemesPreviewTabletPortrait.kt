/*
 * Light and dark previews on a custom portrait tablet spec, each with a background and the system
 * UI drawn.
 */
package se.torlenor.android.ui.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * 1280 by 1920 px at 320 dpi gives a 640 by 960 dp screen, because dp equals px times 160 divided
 * by dpi.
 */
@Preview(
    name = "Tablet Portrait Light theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:width=1280px,height=1920px,dpi=320,isRound=false,chinSize=0dp,orientation=portrait",
    showSystemUi = true
)
@Preview(
    name = "Tablet Portrait Dark theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:width=1280px,height=1920px,dpi=320,isRound=false,chinSize=0dp,orientation=portrait",
    showSystemUi = true
)
annotation class ThemesPreviewTabletPortrait
