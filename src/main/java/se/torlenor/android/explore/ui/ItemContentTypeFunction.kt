/*
 * Maps an index to the content type that contentType gives for items[index].
 */
package se.torlenor.android.explore.ui

import unnamed.Transformer

class ItemContentTypeFunction(
    private val contentType: Transformer<Any?, Any?>,
    private val items: List<Any>
): Transformer<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
