/*
 * Preview annotation that renders composables on a Pixel 4 at twice the normal font scale.
 */
package se.torlenor.android.ui.utils.preview

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "AccessibilityPreview", device = Devices.PIXEL_4, fontScale = 2f)
annotation class AccessibilityPreview
