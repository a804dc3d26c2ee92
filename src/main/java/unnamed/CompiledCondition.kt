package unnamed

/**
 * A compiled condition with its name and whether it is inverted.
 */
public data class CompiledCondition(
  val name: String,
  val inverted: Boolean,
)
