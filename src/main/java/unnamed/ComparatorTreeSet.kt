package unnamed

import java.util.Comparator
import java.util.TreeSet

/**
 * A [TreeSet] ordered by the given comparator.
 */
class ComparatorTreeSet<E>(
    comparator: Comparator<in E>
) : TreeSet<E>(comparator) {
    /**
     * Forwards to TreeSet. Elements the comparator ranks equal are kept only once.
     */
    override val size: Int
        get() = super.size
}
