/*
 * Wraps an enum's entries array in an ArrayEnumList, typed as EnumList.
 */
package unnamed

public fun <E : Enum<E>> enumEntries(
    entries: Array<E>
): EnumList<E> = ArrayEnumList(entries)
