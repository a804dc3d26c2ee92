package se.torlenor.brf.ui

import unnamed.Transformer

// Maps a list index to the key of the item at that index
internal class ItemKeyLookup(private val key: Transformer<Any?, Any?>, private val items: List<Any?>) : Transformer<Int, Any?> {


    /**
     * An index outside items throws; key sees only the item, never the index.
     */
    override operator fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
