package unnamed

class ButtonShapes3(
  val shape: OutlineProvider,
  val pressedShape: OutlineProvider,
) {
  /** Returns an instance of [ButtonShapes3] where any `null` values are replaced by this instance's shapes. */
  fun withFallbacks(
    shape: OutlineProvider?,
    pressedShape: OutlineProvider?,
  ) = ButtonShapes3(
    shape = shape.orElseGet { this.shape },
    pressedShape = pressedShape.orElseGet { this.pressedShape },
  )

  /**
   * This is a member extension, so it is callable only inside this class. block runs only when the
   * receiver is null.
   */
  fun OutlineProvider?.orElseGet(block: () -> OutlineProvider): OutlineProvider = this ?: block()

  override fun equals(other: Any?) =
    other is ButtonShapes3 &&
      shape == other.shape &&
      pressedShape == other.pressedShape

  /**
   * Hashes both shapes, matching equals, so equal instances share a hash.
   */
  override fun hashCode() = 31 * shape.hashCode() + pressedShape.hashCode()
}
