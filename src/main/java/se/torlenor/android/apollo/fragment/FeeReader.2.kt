package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fee reader as a plain function; gives the same result as FeeFieldMapper.map.
 */
class FeeReader : Function1<ResponseReader, GraphSoldPropertyListing.Fee> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.Fee = GraphSoldPropertyListing.Fee(reader)
    companion object {
        val instance = FeeReader()
    }
}
