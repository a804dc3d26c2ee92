package se.torlenor.brf.ui

import unnamed.BinaryFunction
import unnamed.Transformer

// Maps a list index to the key of the indexed item
internal class IndexedItemKeyB(
    private val key: BinaryFunction<Int, Any?, Any?>,
    private val items: List<Any?>,
) : Transformer<Int, Any?> {


    /**
     * key receives both the index and the item; an index outside items throws.
     */
    override operator fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
