/*
 * Immutable value holding a list of locale strings, the current locale and a time zone.
 */
package unnamed

internal data class LocaleInfo(
    val locales: List<String>,
    val currentLocale: String,
    val timeZone: String,
)
