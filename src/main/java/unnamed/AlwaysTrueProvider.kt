/*
 * Implements OptionalFlag with a flag getter that returns true on every read.
 */
package unnamed

object AlwaysTrueProvider : OptionalFlag {
  override val flag: Boolean
    get() = true
}
