/*
 * Multi-preview annotation that renders one composable six times: phone, tablet and foldable, each
 * once from a device constant and once from a spec string with landscape orientation. Tablet and
 * foldable previews also draw the system UI.
 */
package se.torlenor.android.ui.utils.preview

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Phone portrait", device = Devices.PIXEL_4)
@Preview(name = "Phone landscape", device = "spec:parent=pixel_4a,orientation=landscape")
@Preview(name = "Tablet portrait", device = Devices.PIXEL_TABLET, showSystemUi = true)
@Preview(name = "Tablet landscape", device = "spec:parent=pixel_tablet,orientation=landscape", showSystemUi = true)
@Preview(name = "Foldable unfolded", device = Devices.FOLDABLE, showSystemUi = true)
@Preview(name = "Foldable folded", device = "spec:parent=foldable,orientation=landscape", showSystemUi = true)
annotation class DevicePreview
