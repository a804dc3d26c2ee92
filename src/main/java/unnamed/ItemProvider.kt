package unnamed

import androidx.compose.foundation.lazy.layout.y
import androidx.compose.runtime.Composable

interface ItemProvider {
    /**
     * The number of items
     */
    val itemCount: Int

    /**
     * Returns the content type for the item of an index, null by default.
     */
    fun getContentType(index: Int): Any? {
        return null
    }

    fun getKey(index: Int): Any {
        return y.a(index)
    }

    /**
     * Returns -1 by default, so no key is mapped back to an index unless this is overridden.
     */
    fun getIndex(key: Any): Int {
        return -1
    }

    /**
     * Composes the content of the item at [index] with the given [key].
     */
    @Composable
    fun Item(index: Int, key: Any)
}
