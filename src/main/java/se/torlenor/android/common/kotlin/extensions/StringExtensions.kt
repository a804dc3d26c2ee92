package se.torlenor.android.common.kotlin.extensions

import java.util.Locale

/** True when the text is neither null nor blank. */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

/** True when the text is neither null nor empty. */
fun CharSequence?.hasContent(): Boolean = !isNullOrEmpty()

/** Each space-separated word starts with its title-case letter: "5 december" becomes "5 December". */
fun String.toTitleCase(locale: Locale = Locale.getDefault()): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(locale) } }
