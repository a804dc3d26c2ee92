/*
 * Builds a GraphPropertyListingItemLarge.AskingPrice1 from a ResponseReader by delegating to that
 * type's companion invoke; the class keeps no state, so one shared READER suffices.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitAskingPriceReader : (ResponseReader) -> GraphPropertyListingItemLarge.AskingPrice1 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice1 = GraphPropertyListingItemLarge.AskingPrice1.invoke(reader)

    companion object {
        val READER: AsProjectUnitAskingPriceReader = AsProjectUnitAskingPriceReader()
    }
}
