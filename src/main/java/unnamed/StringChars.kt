/*
 * Copies the characters from startIndex up to but not including endIndex into a char array at
 * destinationOffset, using the deprecated toCharArray overload inlined at each call site.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
internal inline fun String.copyChars(
    destination: CharArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    @Suppress("DEPRECATION")
    toCharArray(destination, destinationOffset, startIndex, endIndex)
}
