/*
 * Checks whether an Int overflow value equals one of three TextOverflowUtils ellipsis modes.
 * hasEllipsis just delegates.
 */
package unnamed

inline fun Int.hasEllipsis(): Boolean = isEllipsis()

fun Int.isEllipsis(): Boolean =
    TextOverflowUtils.isEqual(this, TextOverflowUtils.ellipsis()) ||
            TextOverflowUtils.isEqual(this, TextOverflowUtils.startEllipsis()) ||
            TextOverflowUtils.isEqual(this, TextOverflowUtils.middleEllipsis())
