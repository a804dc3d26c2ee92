package unnamed

/** Scene that provides constraint set and transition instances by name. */
internal interface MotionLayoutScene : BaseMotionScene {
  /**
   * Returns the ConstraintSetSpec instance with the given [name].
   */
  fun getConstraintSetInstance(name: String): ConstraintSetSpec?

  /**
   * Returns the TransitionSpec instance with the given [name].
   */
  fun getTransitionInstance(name: String): TransitionSpec?
}
