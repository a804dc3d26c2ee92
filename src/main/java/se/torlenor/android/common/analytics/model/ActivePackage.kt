/*
 * Enumerates listing package tiers, each holding a lowercase string in value, from basic plans
 * through the NC_ project and project-unit variants, plus TEASER, MINIMAL and UNKNOWN.
 */
package se.torlenor.android.common.analytics.model

enum class ActivePackage(val value: String) {
    AGGREGATED("aggregated"),
    BASIC("basic"),
    PLUS("plus"),
    PREMIUM("premium"),
    MAX("max"),
    NC_BASIC_PROJECT("nc_basic_project"),
    NC_PREMIUM_PROJECT("nc_premium_project"),
    NC_BASIC_PROJECT_UNIT("nc_basic_project_unit"),
    NC_PREMIUM_PROJECT_UNIT("nc_premium_project_unit"),
    TEASER("teaser"),
    MINIMAL("minimal"),
    UNKNOWN("unknown")
}
