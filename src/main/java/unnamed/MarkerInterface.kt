package unnamed

/**
 * A marker interface.
 */
internal interface MarkerInterface : Entity
