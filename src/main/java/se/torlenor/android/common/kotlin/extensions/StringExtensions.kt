package se.torlenor.android.common.kotlin.extensions

import java.util.Locale

/** The name the callers use for [isNotNullNorBlank]. */
fun CharSequence?.hasText(): Boolean = isNotNullNorBlank()

/** The name the callers use for [isNotNullNorEmpty]. */
fun CharSequence?.hasContent(): Boolean = isNotNullNorEmpty()

/** Each space-separated word starts with its title-case letter: "5 december" becomes "5 December". */
fun String.toTitleCase(locale: Locale = Locale.getDefault()): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(locale) } }

/** The comma-separated parts of a string (such as a search's keywords), trimmed, blanks left out. */
fun String.splitToList(): List<String> = split(",").map { it.trim() }.filter { it.isNotEmpty() }

/** True for a non-blank text that reads as a web address (android.util.Patterns.WEB_URL). */
fun String?.isValidLink(): Boolean = !isNullOrBlank() && android.util.Patterns.WEB_URL.matcher(this).matches()

/** The text, or null when it is blank. */
fun String.nullIfBlank(): String? = ifBlank { null }
