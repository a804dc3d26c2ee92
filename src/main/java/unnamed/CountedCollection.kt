/*
 * A collection whose size always comes from the count() the subclass implements.
 */
package unnamed

import java.util.AbstractCollection

internal abstract class CountedCollection<E> : ReadOnlyCounted, AbstractCollection<E>() {
    public abstract fun count(): Int

    override val size: Int
        get() = count()
}
