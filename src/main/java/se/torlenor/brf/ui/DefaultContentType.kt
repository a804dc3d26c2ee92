package se.torlenor.brf.ui

import unnamed.Transformer

// Default content type for list items: none
internal object DefaultContentType : Transformer<Any?, Nothing?> {

    /**
     * Every item gets null, so all rows share one content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
