/*
 * Light and dark previews on the Pixel Tablet device constant, each with a background and the
 * system UI drawn.
 */
package se.torlenor.android.ui.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Tablet Landscape Light theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = Devices.PIXEL_TABLET,
    showSystemUi = true
)
@Preview(
    name = "Tablet Landscape Dark theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_TABLET,
    showSystemUi = true
)
/**
 * Unlike the portrait variant, no spec string sets orientation here, so it comes from the device
 * constant.
 */
annotation class ThemesPreviewTabletLandscape
