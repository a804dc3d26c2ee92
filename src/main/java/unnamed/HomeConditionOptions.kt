package unnamed

/**
 * Label string resources for each home condition score; the null key is the hint shown before a choice is made.
 */
object HomeConditionOptions {
    /**
     * Keys are Float scores from 0 to 5 in whole steps; a score not listed here has no label.
     */
    val conditionOptions = mapOf(
        null to StringResources.my_home_condition_hint,
        0F to StringResources.my_home_condition_dont_know,
        1F to StringResources.my_home_condition_need_renovation,
        2F to StringResources.my_home_condition_normal,
        3F to StringResources.my_home_condition_better_than_normal,
        4F to StringResources.my_home_condition_very_good,
        5F to StringResources.my_home_condition_perfect,
    )
}
