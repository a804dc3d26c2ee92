/*
 * Orders comparables largest first by swapping its arguments; reversing it returns
 * NaturalComparator rather than wrapping this comparator again.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> =
        NaturalComparator as Comparator<Comparable<Any>>
}
