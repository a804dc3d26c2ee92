/*
 * Reports whether a display price's identifier equals one fixed string.
 */
package unnamed

fun DisplayPrice.hasMatchingId(): Boolean  {

    return identifier == "17691"
}
