package unnamed

/**
 * Kinds of mock; reordering entries changes their ordinal values.
 */
enum class MockKind {
  REGULAR,

  SPY,

  OBJECT,

  /**
   * Represent a static mock.
   */
  STATIC,

  CONSTRUCTOR,

  TEMPORARY
}
