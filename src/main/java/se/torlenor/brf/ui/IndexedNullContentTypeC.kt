package se.torlenor.brf.ui

import unnamed.Transformer

// Content type of an indexed item: none
internal class IndexedNullContentTypeC(private val items: List<Any?>) : Transformer<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        // The read keeps the bounds check: an index outside items throws before null is returned.
        items[index]

        // All rows share one null content type.
        return null
    }
}
