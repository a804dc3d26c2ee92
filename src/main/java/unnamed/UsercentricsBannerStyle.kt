/*
 * Groups a consent banner's styling: text shading, one style for each button, toggle icons, and
 * color strings for backgrounds, links, tabs and the overlay with its opacity.
 */
package unnamed

import com.usercentrics.sdk.ui.color.UsercentricsShadedColor

class UsercentricsBannerStyle(
    val text: UsercentricsShadedColor,
    val acceptAllButton: BannerButtonStyle,
    val denyAllButton: BannerButtonStyle,
    val saveButton: BannerButtonStyle,
    val okButton: BannerButtonStyle,
    val manageButton: BannerButtonStyle,
    val toggles: StateIconSet,
    val layerBackgroundColor: String,
    val layerBackgroundSecondaryColor: String,
    val linkColor: String,
    val tabColor: String,
    val baseOverlayColor: String,
    val overlayOpacity: Double,
    val tabsBorderColor: String,
) {
    /**
     * An empty companion lets extensions be declared on UsercentricsBannerStyle.Companion.
     */
    companion object
}
