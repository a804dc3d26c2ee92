package unnamed

/**
 * Tracks the intrinsic width measurements of a piece of text.
 */
internal interface IntrinsicSizes {

  /**
   * Whether the [minIntrinsicWidth] and [maxIntrinsicWidth] were resolved using fonts
   * that have since become stale.
   */
  val hasStaleResolvedFonts: Boolean
    get() = false

  /**
   * The minimum width that the text needs to be painted in its entirety.
   */
  val minIntrinsicWidth: Float

  /**
   *  The size of the text when painted into its container without line wrapping.
   */
  val maxIntrinsicWidth: Float
}
