/*
 * Passes a container and an index unchanged to the superclass constructor.
 */
package unnamed

public class ConstraintContainerItem(
    containerObject: ConstraintContainer,
    index: Int
) : androidx.constraintlayout.compose.c(containerObject, index)
