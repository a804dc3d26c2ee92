/*
 * Maps a string to its AlignmentType constant ignoring case, returning CENTER for any unmatched
 * name.
 */
package unnamed

import java.util.Locale
import android.text.style.DynamicDrawableSpan.AlignmentType

fun String.parseAlignment(): AlignmentType {
    return try {
        AlignmentType.valueOf(this.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
        AlignmentType.CENTER
    }
}
