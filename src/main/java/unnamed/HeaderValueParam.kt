/*
 * Header parameter pair compared case-insensitively on name and value; hashCode lowercases both so
 * it stays consistent with that equality.
 */
package unnamed

import java.util.Locale

public data class HeaderValueParam(val name: String, val value: String, val escapeValue: Boolean) {

  public constructor(name: String, value: String) : this(name, value, false)

  /**
   * escapeValue is ignored, so it never affects equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other is HeaderValueParam) {
      if (other.name.equals(name, true) && other.value.equals(value, true)) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int {
    var result = name.lowercase(Locale.ROOT).hashCode()
    // The += makes this 32 × nameHash + valueHash.
    result += 31 * result + value.lowercase(Locale.ROOT).hashCode()
    return result
  }

  override fun toString(): String {
    return "HeaderValueParam(name=$name, value=$value, escapeValue=$escapeValue)"
  }
}
