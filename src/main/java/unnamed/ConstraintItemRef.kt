/*
 * Adds no members; it only passes the container and index to its superclass.
 */
package unnamed

internal class ConstraintItemRef(containerObject: ConstraintContainer, index: Int) :
    androidx.constraintlayout.compose.b(containerObject, index)
