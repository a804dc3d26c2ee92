/*
 * Enumerates the nearby-place categories that the nearby page can offer as checkboxes.
 */
package se.torlenor.android.intentexplore.ui

enum class NearbyCategory {
    GREEN_AREAS,
    RESTAURANTS_AND_CAFES,
    SCHOOLS_AND_PRESCHOOLS,
    PUBLIC_TRANSPORT,
    GYM_AND_FITNESS,
    GROCERY_STORES,
    HEALTHCARE_AND_HOSPITALS,
}
