/*
 * Names the seven pages of the intent input flow, in declared order.
 */
package se.torlenor.android.intentexplore.ui

enum class UserIntentPage { NEARBY, HOUSING_TYPE, SEARCH_TAGS, ROOMS, LIVING_AREA, AREA_REGION, BUDGET }
