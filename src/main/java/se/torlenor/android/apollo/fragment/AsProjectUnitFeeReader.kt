/*
 * Builds a GraphPropertyListingItemLarge.Fee1 from a ResponseReader through that type's companion
 * invoke; READER is a shared instance with no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitFeeReader : (ResponseReader) -> GraphPropertyListingItemLarge.Fee1 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Fee1 = GraphPropertyListingItemLarge.Fee1.invoke(reader)

    companion object {
        val READER: AsProjectUnitFeeReader = AsProjectUnitFeeReader()
    }
}
