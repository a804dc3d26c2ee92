/*
 * Maps a remote theme string to a theme; strings that match no entry, including the empty string,
 * give DEFAULT.
 */
package se.torlenor.android.core.config

enum class SeasonalTheme(val theme: String) {
    WINTER("winter"),
    DEFAULT("default");

    companion object {
        fun fromString(theme: String): SeasonalTheme {
            return entries.find { it.theme == theme } ?: DEFAULT
        }
    }
}
