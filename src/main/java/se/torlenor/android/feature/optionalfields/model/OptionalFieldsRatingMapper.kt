/*
 * Maps condition ratings 0 to 5 to string resource ids, so the UI can list the options in rating
 * order and turn a picked id back into a rating.
 */
package se.torlenor.android.feature.optionalfields.model

import unnamed.StringResources3

object OptionalFieldsRatingMapper {

    private val ratingMap = mapOf(
        0f to StringResources3.my_home_condition_dont_know,
        1f to StringResources3.my_home_condition_need_renovation,
        2f to StringResources3.my_home_condition_normal,
        3f to StringResources3.my_home_condition_better_than_normal,
        4f to StringResources3.my_home_condition_very_good,
        5f to StringResources3.my_home_condition_perfect,
    )

    /**
     * `mapOf` keeps insertion order, so the options run from rating 0 to 5.
     */
    private val ratingOptions = ratingMap.values.toList()

    fun getRatingFromStringId(resourceId: Int): Float {
        // An unknown id gives 0f, the same rating as the "don't know" option.
        return ratingMap.entries.firstOrNull { it.value == resourceId }?.key ?: 0f
    }

    fun getRatingOptions(): List<Int> {
        return ratingOptions
    }
}
