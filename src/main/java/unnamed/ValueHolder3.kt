package unnamed

/**
 * This holds a mutable PointerIcon2 value, with setFallback as a separate entry point.
 */
interface ValueHolder3 {
  var value: PointerIcon2

  fun setFallback(value: PointerIcon2)
}
