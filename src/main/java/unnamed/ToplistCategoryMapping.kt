/*
 * Translates the app's toplist category into the matching analytics event category, one to one by
 * name. UNKNOWN has no counterpart and yields null. mapToplistCategory is a plain function form of
 * the same mapping, for callers that prefer not to use the extension.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.ToplistListingClicked
import se.torlenor.android.common.analytics.model.ToplistCategory

/**
 * Extension function that maps ToplistCategory to ToplistListingClicked.ToplistCategory
 * for Amplitude analytics reporting.
 *
 * @return The corresponding ToplistListingClicked.ToplistCategory, or null if no mapping exists
 */
fun ToplistCategory.toAmplitudeToplistCategory(): ToplistListingClicked.ToplistCategory? =
    when (this) {
        // The when is used as an expression without an else branch, so adding a ToplistCategory
        // value breaks compilation until it is mapped here.
        ToplistCategory.COASTAL_VACATION_HOMES -> ToplistListingClicked.ToplistCategory.COASTAL_VACATION_HOMES
        ToplistCategory.LARGEST_HOUSES -> ToplistListingClicked.ToplistCategory.LARGEST_HOUSES
        ToplistCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM ->
            ToplistListingClicked.ToplistCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM
        ToplistCategory.MOST_EXPENSIVE_HOUSES -> ToplistListingClicked.ToplistCategory.MOST_EXPENSIVE_HOUSES
        ToplistCategory.NEWEST_APARTMENTS -> ToplistListingClicked.ToplistCategory.NEWEST_APARTMENTS
        ToplistCategory.NEWEST_HOMESTEADS -> ToplistListingClicked.ToplistCategory.NEWEST_HOMESTEADS
        ToplistCategory.NEWEST_VACATION_HOMES -> ToplistListingClicked.ToplistCategory.NEWEST_VACATION_HOMES
        // Callers receive null for UNKNOWN and must decide themselves whether to report anything.
        ToplistCategory.UNKNOWN -> null
    }

/**
 * Maps ToplistCategory to ToplistListingClicked.ToplistCategory
 */
fun mapToplistCategory(category: ToplistCategory): ToplistListingClicked.ToplistCategory? =
    category.toAmplitudeToplistCategory()
