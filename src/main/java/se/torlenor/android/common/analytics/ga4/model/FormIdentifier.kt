/*
 * Form variants for a home, each paired with its analytics string value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormIdentifier(val value: String) {
    NEW_HOME("new_home"),
    REPLACE_HOME("replace_home"),
    EDIT_HOME("edit_home"),
}
