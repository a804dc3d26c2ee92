/*
 * Pairs item names with the string each holds in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemName(val value: String) {
    ALMOST_MATCHING_FILTER("almost_matching_filter"),
    NEARBY_LOCATIONS("nearby_location"),
    /**
     * From here on the values are phrases with spaces, capitals and non-ASCII letters, compared
     * exactly as written.
     */
    LAST_SEARCHES("Dina 3 senaste sökningar"),
    SELLERS_PAGE_WIDGET("Säljkollen widget"),
    MY_HOME_TOOLTIP("Vad är min bostad värd?"),
    MY_TORLENOR_TOOLTIP("Hitta dina sparade grejer"),
    SAVE_SEARCH_TOOLTIP("Missa inget nytt!"),
    FIRST_TIME_FOR_SALE_TOOLTIP("Få notis när bostaden är till salu"),
    LOGIN_NUDGE("Login Nudge"),
    UPCOMING_CAROUSEL("Kommande i din sökning");
}
