/*
 * Says where a search was opened from, such as notifications, saved-search lists, a deeplink or
 * the explore hub, and IN_APP_NOTIFICATION's value is just notification.
 */
package se.torlenor.android.common.analytics.model

enum class SearchContext(val value: String) {
    IN_APP_NOTIFICATION("notification"),
    PUSH_NOTIFICATION("push_notification"),
    TOP_LIST_SAVED_SEARCHES("top_list_saved_searches"),
    ALL_SAVED_SEARCHES("all_saved_searches"),
    EXPLORE_SAVED_SEARCHES("explore_saved_searches"),
    DEEPLINK("deeplink"),
    EXPLORE_HUB("explore_hub")
}
