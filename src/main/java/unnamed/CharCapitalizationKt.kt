package unnamed

import java.util.Locale

/**
 * Capitalize a character. Handle the irregular case for Dutch "ŉ" but otherwise use
 * Java's toTitlecase
 */
internal fun Char.capitalize(): String {
  // The ROOT locale keeps the result independent of the device locale.
  val upper = toString().uppercase(Locale.ROOT)
  // If the uppercase value is more than one character, keep the first and lowercase the rest.
  if (upper.length > 1) {
    // Capitalizing 'ŉ' results in "ʼN", which is returned as is.
    return if (this == 'ŉ') {
      upper
    } else {
      // For example, 'ß' uppercases to "SS" and becomes "Ss".
      upper[0] + upper.substring(1).lowercase(Locale.ROOT)
    }
  } else {
    // Titlecase can differ from uppercase, as with 'ǆ' becoming 'ǅ'.
    return Character.toTitleCase(this).toString()
  }
}
