/*
 * Wraps a millisecond count in the mutable long holder returned by longStateOf.
 */
package unnamed

fun fromLong(milliseconds: Long): MutableLongValue = longStateOf(milliseconds)
