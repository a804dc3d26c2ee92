/*
 * Supplies a fresh all-null array with one slot per given flow.
 */
package se.torlenor.android.listingdetails.listing

import unnamed.FlowSource
import unnamed.Function0

class CombineArrayFactory(private val flows: Array<out FlowSource<*>>) :
    Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
