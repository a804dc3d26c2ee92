/*
 * Wraps a string id as an EmptyMarker3.
 */
package unnamed

class Identifier(
    val id: String
) : EmptyMarker3
