/*
 * Builds comparators that order values by a sequence of selector results, trying each selector in
 * turn until one yields a difference. comparingBy and compareBy both lead to compareInOrder, which
 * uses compareNullable on each pair of keys.
 */
package unnamed

public inline fun <T> comparingBy(vararg selectors: Transformer<in T, out Comparable<*>?>): Comparator<T> {
    require(selectors.size > 0)
    return Comparator { a, b -> compareWithSelectorArray(selectors, a, b) }
}

@PublishedApi
internal inline fun <T> compareWithSelectorArray(
    selectors: Array<out Transformer<in T, out Comparable<*>?>>,
    a: T,
    b: T,
): Int = compareInOrder(a, b, selectors)

/**
 * Nulls sort before every non-null value, and identical references, including two nulls, compare
 * equal.
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T : Comparable<*>?> compareNullable(a: T, b: T): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> (a as Comparable<Any>).compareTo(b)
}

/**
 * For keys (1, "b") and (1, "a"), the first selector ties, so the second decides and returns a
 * positive result.
 */
@PublishedApi
internal fun <T> compareInOrder(
    a: T,
    b: T,
    selectors: Array<out Transformer<in T, out Comparable<*>?>>,
): Int {
    for (selector in selectors) {
        val d = compareNullable(selector.invoke(a), selector.invoke(b))
        if (d != 0) {
            return d
        }
    }
    return 0
}


public fun <T> compareBy(a: T, b: T, vararg selectors: Transformer<in T, out Comparable<*>?>): Int {
    require(selectors.size > 0)
    return compareInOrder(a, b, selectors)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalComparator as Comparator<T>

public fun <T : Comparable<T>> reverseOrder(): Comparator<T> = ReverseComparator as Comparator<T>
