/*
 * Derives flags from rotationDegrees: any positive value counts as rotated, and only 90 and 270
 * count as swapped.
 */
package unnamed

internal val ImageOrientation.isRotated: Boolean
    get() = rotationDegrees > 0

internal val ImageOrientation.isSwapped: Boolean
    get() = rotationDegrees == 90 || rotationDegrees == 270
