package se.torlenor.brf.ui

import unnamed.Transformer

// Maps a list index to the content type of the item at that index
internal class ContentTypeLookup(private val contentType: Transformer<Any?, Any?>, private val items: List<Any?>) : Transformer<Int, Any?> {


    /**
     * An index outside items throws; contentType sees only the item, never the index.
     */
    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
