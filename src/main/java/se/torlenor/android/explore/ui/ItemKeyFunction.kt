/*
 * Maps an index to the key that key gives for items[index]; out-of-range indexes throw.
 */
package se.torlenor.android.explore.ui

import unnamed.Transformer

class ItemKeyFunction(
    private val key: Transformer<Any?, Any?>,
    private val items: List<Any>
): Transformer<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
