/*
 * Both lookups are plain when expressions with no else branch and no state. That means they can be
 * called from anywhere, and every category must be listed in both.
 */
package unnamed


import se.torlenor.android.R as Res
import se.torlenor.android.intentexplore.ui.NearbyCategory
import se.torlenor.android.ui.nest.icons.IconType

/** Maps each nearby category to its icon and its label string. */
object NearbyCategoryMapper {
/**
 * A pure lookup; for example, PUBLIC_TRANSPORT gives IconType.Bus and GROCERY_STORES gives
 * IconType.Receipt.
 */
fun toIconType(category: NearbyCategory): IconType {
    return when (category) {
        NearbyCategory.GREEN_AREAS -> IconType.NaturePark
        NearbyCategory.RESTAURANTS_AND_CAFES -> IconType.Cutlery
        NearbyCategory.SCHOOLS_AND_PRESCHOOLS -> IconType.Book
        NearbyCategory.PUBLIC_TRANSPORT -> IconType.Bus
        NearbyCategory.GYM_AND_FITNESS -> IconType.Heart
        NearbyCategory.GROCERY_STORES -> IconType.Receipt
        NearbyCategory.HEALTHCARE_AND_HOSPITALS -> IconType.CirclePlus
    }
}

/**
 * Returns a string resource id from R, aliased here as Res, not the text itself; pass it to
 * getString or stringResource to get the label.
 */
fun getLabelResId(category: NearbyCategory): Int {
    return when (category) {
        NearbyCategory.GREEN_AREAS -> Res.string.intent_explore_nearby_green_areas
        NearbyCategory.RESTAURANTS_AND_CAFES -> Res.string.intent_explore_nearby_restaurants
        NearbyCategory.SCHOOLS_AND_PRESCHOOLS -> Res.string.intent_explore_nearby_schools
        NearbyCategory.PUBLIC_TRANSPORT -> Res.string.intent_explore_nearby_public_transport
        NearbyCategory.GYM_AND_FITNESS -> Res.string.intent_explore_nearby_gym
        NearbyCategory.GROCERY_STORES -> Res.string.intent_explore_nearby_grocery
        NearbyCategory.HEALTHCARE_AND_HOSPITALS -> Res.string.intent_explore_nearby_healthcare
    }
}
}
