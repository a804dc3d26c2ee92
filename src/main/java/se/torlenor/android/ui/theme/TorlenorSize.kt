/*
 * Collects fixed layout dimensions in one singleton so that screens share the same spacing,
 * weights, radii, elevations and component sizes. Most values are Dp constants. The weights are
 * plain Ints, two corner radii are Floats, one radius is a unitless Int and one text size is in
 * sp, so callers must convert these where a Dp is expected. Nothing is computed or changed at
 * runtime.
 */
package se.torlenor.android.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TorlenorSize {

    /**
     * Padding / Margin sizes
     */
    val space_smaller = 2.dp
    /**
     * The spacing scale climbs by 2.dp up to 8.dp, then by 4.dp up to 36.dp, and jumps to 48.dp at
     * the top.
     */
    val space_small = 4.dp
    val space_small_plus = 6.dp
    val space_medium = 8.dp
    val space_medium_plus = 12.dp
    val space_normal = 16.dp
    val space_normal_plus = 20.dp
    val space_large = 24.dp
    val space_large_plus = 28.dp
    val space_larger = 32.dp
    val space_larger_plus = 36.dp
    val space_largest = 48.dp

    /**
     * Weight sizes
     */
    val weight_equal = 50
    /**
     * Weights are Ints, not Floats. Paired values add up to 100: 60 + 40, 35 + 65, and 50 on each
     * side for weight_equal.
     */
    val weight_60 = 60
    val weight_40 = 40
    val weight_one_third = 35
    val weight_two_thirds = 65

    /**
     * Corner radius
     */
    val default_corner_radius = 4.dp
    /**
     * This is a plain Int with no unit, unlike default_corner_radius, so whoever uses it decides
     * how the number is applied.
     */
    val default_button_corner_radius = 10
    /**
     * These are raw Float radii for APIs that take bare numbers. default_corner_radius_float holds
     * the same number, 4, as default_corner_radius.
     */
    val image_corner_radius_float = 8f
    val default_corner_radius_float = 4f

    /**
     * Elevation
     */
    val card_default_elevation = 4.dp
    val card_default_horizontal_padding = 16.dp
    val card_default_vertical_padding = 8.dp

    /**
     * Broker view sizes
     */
    val broker_agency_logo_height = 36.dp
    val broker_agency_logo_size = 80.dp
    val broker_agency_broker_logo_sold_size = 40.dp
    val broker_agency_broker_logo_size = 50.dp

    val broker_list_card_height = 70.dp
    val broker_agency_sticky_bar_height = 72.dp
    val broker_agency_image_size = 45.dp
    val broker_logo_size = 120.dp

    val broker_agency_logo_on_broker_profile = 60.dp
    val broker_search_thumbnail_height = 80.dp

    val broker_search_card_max_width = 690.dp

    /**
     * Property item sizes
     */
    val property_item_medium_width = 260.dp
    val property_item_wide_width = 580.dp
    val property_item_sold_width = 280.dp

    val tablet_content_max_width = 400.dp

    val tablet_common_property_item_large_max_width = 980.dp
    val tablet_content_item_large_max_width = 800.dp

    val property_item_common_image_height = 150.dp
    val property_item_medium_image_height = 185.dp
    val broker_tip_height = 185.dp
    val broker_tip_height_tablet = 220.dp
    val property_item_large_height = 220.dp

    val property_item_broker_agency_logo_size_sold = 60.dp
    val property_item_large_small_thumbnail_height = 96.dp

    /**
     * My Home Sizes
     */
    val my_home_days_to_sale_icon_size = 64.dp

    /**
     * Toolbar item padding
     */
    val toolbar_item_small_padding = 4.dp

    val nearby_broker_logo_size = 90.dp

    val button_progress_bar_size = 24.dp
    val button_progress_bar_stroke = 2.dp

    val circular_progress_indicator_size = 32.dp

    /**
     * Saved Listing Drop down
     */
    val saved_listing_drop_down_menu_width = 160.dp
    val saved_listing_drop_down_menu_height = 320.dp
    val saved_listing_drop_down_menu_content_height = 300.dp

    /**
     * Login empty state
     */
    val my_torlenor_login_empty_state_icon_size_v2 = 220.dp

    /**
     * Misc
     */
    val informationDialogTextSize = 15.sp
    /**
     * 48.dp matches the common Material minimum touch target size.
     */
    val minimum_clickable_size = 48.dp

    /**
     * Map
     */
    val map_full_holder_height = 440.dp
    val map_listing_height = 520.dp
    val map_preview_height = 250.dp

    val tablet_content_margin = 141.dp
}
