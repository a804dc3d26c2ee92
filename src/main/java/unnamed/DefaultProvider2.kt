/*
 * A singleton with no members of its own, typed as StaggeredGridDslMarker.
 */
package unnamed

object DefaultProvider : StaggeredGridDslMarker
