package unnamed

/**
 * Adds no members, so it compiles only while Interaction has no abstract members.
 */
class EmptyImplementation : Interaction
