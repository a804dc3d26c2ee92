package unnamed

import java.util.Locale

fun String.parseAlignment(): AlignmentType {
    return try {
        // Locale.ROOT avoids locale-specific casing, and unknown names fall back to CENTER.
        AlignmentType.valueOf(this.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
        AlignmentType.CENTER
    }
}
