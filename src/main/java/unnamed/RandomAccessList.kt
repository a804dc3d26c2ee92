/*
 * An empty list: size is always 0 and every get throws IndexOutOfBoundsException.
 */
package unnamed

import java.util.RandomAccess
import kotlin.collections.AbstractList

public class RandomAccessList<T> : AbstractList<T>(), RandomAccess {

    override val size: Int
        get() = 0

    override fun get(index: Int): T = throw IndexOutOfBoundsException()
}
