package unnamed

import java.util.ArrayList

/**
 * If this collection is an ArrayList already it will be returned, otherwise a copy is returned.
 *
 * Use with caution, the returned value should be treated as read-only.
 */
public fun <T> Collection<T>.toArrayList(): ArrayList<T> =
    if (this is ArrayList) this else ArrayList(this)
