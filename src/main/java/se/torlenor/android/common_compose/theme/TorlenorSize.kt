/*
 * Holds the app's shared sizes as constants in one object: spacing steps, layout weights, corner
 * radii, elevation, screen-width thresholds and fixed dimensions for particular UI pieces. Most
 * values are Compose dp. One text size is sp. Weights, one button radius and the device widths are
 * plain Int, so callers must convert those themselves.
 */
package se.torlenor.android.common_compose.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TorlenorSize {
    /**
     * Spacing scale, rising from 2 dp to 48 dp; the plus variants sit between their neighbours.
     */
    val space_smaller = 2.dp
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
     * Weights are whole numbers, not fractions. They pair to a total of 100: 50 and 50, 60 and 40,
     * 35 and 65.
     */
    val weight_equal = 50
    val weight_60 = 60
    val weight_40 = 40
    val weight_one_third = 35
    val weight_two_thirds = 65

    val default_corner_radius = 4.dp
    /**
     * Plain Int with no dp unit, unlike the other corner radii, so the caller decides how it is
     * applied.
     */
    val default_button_corner_radius = 10
    val my_home_corner_radius = 12.dp
    val my_home_feedback_corner_radius = 18.dp
    val image_corner_radius = 8.dp
    /**
     * The float radii repeat the dp ones as raw numbers: image 8 and default 4.
     */
    val image_corner_radius_float = 8f
    val default_corner_radius_float = 4f

    val card_default_elevation = 4.dp

    val contact_form_sheet_corner_radius = 12.dp

    /**
     * Width thresholds as plain Int, in rising order 350, 480, 600, 800, with no unit attached.
     */
    val device_size_smallest = 350
    val device_size_small = 480
    val device_size_medium = 600
    val tablet_size_large = 800

    val broker_agency_logo_height = 36.dp
    val broker_agency_logo_size = 80.dp
    val broker_agency_broker_logo_sold_size = 40.dp
    val broker_agency_broker_logo_size = 50.dp
    val broker_list_card_height = 70.dp
    val broker_agency_sticky_bar_height = 72.dp
    val broker_agency_image_size = 45.dp
    val broker_contact_form_broker_logo_size = 80.dp
    val broker_contact_form_broker_agency_logo_size = 70.dp
    val broker_logo_size = 120.dp
    val broker_agency_logo_on_broker_profile = 60.dp
    val broker_search_thumbnail_height = 82.dp
    val broker_search_card_max_width = 690.dp

    val property_item_medium_width = 260.dp
    val property_item_wide_width = 580.dp

    val property_item_sold_width = 280.dp

    val tablet_content_max_width = 400.dp

    val tablet_carousel_start_margin = 180.dp
    val tablet_common_property_item_large_max_width = 800.dp
    val tablet_content_item_large_max_width = 800.dp

    val property_item_common_image_height = 150.dp
    val property_item_medium_image_height = 185.dp
    val property_item_large_height = 220.dp

    val property_item_broker_agency_logo_size_sold = 60.dp
    val property_item_broker_agency_logo_size_medium = 40.dp
    val property_item_large_small_thumbnail_height = 96.dp

    val broker_tip_listing_card_width_tablet = 700.dp

    val my_home_confidence_level_size = 14.dp
    val my_home_days_to_sale_icon_size = 64.dp

    val toolbar_item_small_padding = 4.dp

    val nearby_broker_card_width = 280.dp
    val nearby_broker_logo_size = 90.dp
    val nearby_broker_office_logo_size = 60.dp

    val map_marker_size = 42.dp

    val button_progress_bar_size = 24.dp
    val button_progress_bar_stroke = 2.dp

    val notifications_placeholder_icon_size = 48.dp
    val notifications_placeholder_min_height = 64.dp

    val small_float_button = 40.dp
    val circular_progress_indicator_size = 32.dp

    val saved_listing_drop_down_menu_width = 160.dp
    val saved_listing_drop_down_menu_height = 320.dp
    /**
     * The content height is 20 dp less than the 320 dp menu height.
     */
    val saved_listing_drop_down_menu_content_height = 300.dp

    val my_torlenor_login_empty_state_icon_size = 120.dp
    val my_torlenor_login_empty_state_icon_size_v2 = 220.dp

    val notification_image_card_min_height = 78.dp

    /**
     * Uses sp, so this text size scales with the user's font-size setting, unlike the dp values.
     */
    val informationDialogTextSize = 15.sp

    val standardToolbarHeight = 56.dp

    val default_button_width = 216.dp

    /**
     * Equals the 48 dp minimum touch target in Material guidance.
     */
    val minimum_clickable_size = 48.dp

    val map_full_holder_height = 440.dp
    val map_listing_height = 520.dp
    val map_preview_height = 250.dp

    val broker_search_upgraded_max_logo_size = 170.dp
    val broker_search_basic_max_logo_size = 100.dp
    val medium_logo_circle_size = 40.dp

    val tablet_content_margin = 141.dp

    val my_home_promotion_button_padding = 96.dp

    val gallery_thumbnail_width = 66.dp
    val gallery_thumbnail_height = 44.dp
}
