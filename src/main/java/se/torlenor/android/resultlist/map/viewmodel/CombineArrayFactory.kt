/*
 * Supplies a fresh null-filled array with one slot per combined flow.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.coroutines.flow.Flow

class CombineArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any?>(flows.size)
    }
}
