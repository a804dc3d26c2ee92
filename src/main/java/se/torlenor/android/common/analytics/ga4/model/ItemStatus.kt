/*
 * Item statuses as lowercase strings in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemStatus(val value: String) {
    CHECK("check"),
    /**
     * The value has no underscore: uncheck.
     */
    UN_CHECK("uncheck"),
    NEW_HOME("new_home"),
    EDIT_HOME("edit_home"),
    REPLACE_HOME("replace_home")
}
