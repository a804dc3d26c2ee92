/*
 * Extension lookup on any receiver by position and type, possibly returning null.
 */
package unnamed

interface PositionLocator  {
  fun Any.locate(
    targetPosition: ValuePair<Float, Float>,
    targetType: com.amplitude.android.internal.a.a_2
  ): com.amplitude.android.internal.a?
}
