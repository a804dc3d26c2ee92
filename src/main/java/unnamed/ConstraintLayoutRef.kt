/*
 * Forwards the container and index, in that order, to the superclass constructor.
 */
package unnamed

class ConstraintLayoutRef(
    index: Int,
    containerObject: ConstraintContainer,
) : androidx.constraintlayout.compose.c(containerObject, index)
