package unnamed

/**
 * Marker interface that adds no members to HasAnnotations.
 */
internal interface Annotated: HasAnnotations
