/*
 * Holds the fixed strings that the settings trackers send as analytics screen name, category,
 * actions and labels. The screen name and the category share one value.
 */
package se.torlenor.android.settings

object SettingsEvents {
    const val SCREEN_NAME_MY_ACCOUNT = "Mitt konto"
    const val CATEGORY_MY_ACCOUNT = "Mitt konto"
    const val ACTION_SET_MAP_TYPE = "Val av karttyp"
    const val ACTION_SET_MAP_SYMBOL = "Val av kartsymbol"
    /**
     * Allowing and disallowing notifications share this action and differ only in their label.
     */
    const val ACTION_ALLOW_NOTIFICATIONS = "Tillåt notiser"
    const val LABEL_ALLOW_NOTIFICATIONS = "PÅ"
    const val LABEL_DISALLOW_NOTIFICATIONS = "Av"
    const val ACTION_RATE_APP_CLICKED = "Klick på betygsätt-knapp"
    const val ACTION_HELP_CLICKED = "Klick på visa hjälp&support-knapp"
    const val ACTION_POLICIES_CLICKED = "Klick på visa dataskydd och integritet-knapp"
    const val ACTION_OPEN_LICENSES_CLICKED = "Öppnade information om tredjepartslicenser"
    const val ACTION_LOGOUT_CLICKED = "Klick på logga ut-knapp"
}
