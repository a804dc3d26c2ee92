/*
 * Describes one banner: a required variant picks its colors, while title, subtitle, icon and
 * accessories are optional and skipped when null.
 */
package se.torlenor.android.ui.nest.components.banner

import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.icons.IconType

data class BannerConfig(
    val variant: Variant,
    val bottomAccessory: AccessoryLayout? = null,

    val trailingAccessory: AccessoryLayout? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val icon: IconType? = null,
) {

    /**
     * Each value maps to one background and one content color in NestBanner.
     */
    enum class Variant {
        Neutral,
        Success,
        Warning,
        Info,
        Danger,
    }
}
