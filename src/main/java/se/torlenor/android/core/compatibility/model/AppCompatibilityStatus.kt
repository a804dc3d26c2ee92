/*
 * Lists the compatibility outcomes for an app or OS version, each carrying a status string equal
 * to its constant name.
 */
package se.torlenor.android.core.compatibility.model

enum class AppCompatibilityStatus(val status: String) {
    APP_UPDATE_RECOMMENDED("APP_UPDATE_RECOMMENDED"),

    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),

    APP_UP_TO_DATE("APP_UP_TO_DATE"),

    OS_UPDATE_RECOMMENDED("OS_UPDATE_RECOMMENDED"),

    OS_UPDATE_REQUIRED("OS_UPDATE_REQUIRED"),

    UNKNOWN_APP_VERSION("UNKNOWN_APP_VERSION"),

    UNKNOWN__("UNKNOWN__")

}
