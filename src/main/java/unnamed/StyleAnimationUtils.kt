package unnamed

import androidx.compose.foundation.style.StyleAnimations

/**
 * Null and empty both count as having no animations.
 */
internal fun StyleAnimations?.isEmptyOrNull() = this == null || this.isEmpty()

// Places the object bits from bit 50 upwards, above the primitive bits.
internal fun packBits(
    primitivesSet: Long,
    objectsSet: Int
): Long = primitivesSet or (objectsSet.toLong() shl 50)
