package unnamed

/**
 * Marks a branch that the types allow but the program never takes; reaching it is a bug.
 */
fun unreachable(): Nothing = throw IllegalStateException("Unreachable branch reached")
