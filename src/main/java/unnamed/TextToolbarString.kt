/*
 * Inline value class that wraps a string resource id. Its companion exposes the text toolbar
 * action labels as computed properties.
 */
package unnamed

import android.os.Build

@kotlin.jvm.JvmInline
internal value class TextToolbarString internal constructor(private val value: Int) {
    companion object StringIds {
        /**
         * Each getter wraps an id on access, and equality compares the wrapped id.
         */
        val Copy: TextToolbarString
            get() = TextToolbarString(android.R.string.copy)

        val Paste: TextToolbarString
            get() = TextToolbarString(android.R.string.paste)

        val Cut: TextToolbarString
            get() = TextToolbarString(android.R.string.cut)

        val SelectAll: TextToolbarString
            get() = TextToolbarString(android.R.string.selectAll)

        /**
         * On API 26 and below the library's own autofill string is used. Newer versions use
         * android.R.string.autofill.
         */
        val Autofill: TextToolbarString
            get() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                R.string.androidx_compose_foundation_autofill
            } else {
                android.R.string.autofill
            }.let(::TextToolbarString)
    }
}
