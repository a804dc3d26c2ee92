/*
 * Builds numbered context-receiver identifiers and turns text into identifier-safe strings.
 */
package unnamed

import kotlin.text.Regex
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

object IdentifierUtils {
  private val NON_ALPHANUMERIC = Regex("[^\\p{L}\\p{Digit}]")

  private val PREFIX = "\$context_receiver"

  /**
   * The escaped dollar is a literal character, so createName(2) yields the identifier
   * "$context_receiver_2".
   */
  @JvmStatic
  fun createName(i: Int): ScreenRequest = ScreenRequest.identifier(PREFIX + "_" + i)

  /**
   * Every character that is not a letter or digit becomes an underscore, so "a-b c" becomes
   * "a_b_c".
   */
  @JvmStatic
  fun sanitize(s: String): String = s.replace(NON_ALPHANUMERIC, "_")
}
