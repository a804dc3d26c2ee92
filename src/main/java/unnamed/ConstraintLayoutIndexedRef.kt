package unnamed

import androidx.constraintlayout.compose.b

/**
 * Reference to the element at [index] within [containerObject].
 */
internal class ConstraintLayoutIndexedRef(
    index: Int,
    containerObject: ConstraintContainer,
) : b(containerObject, index)
