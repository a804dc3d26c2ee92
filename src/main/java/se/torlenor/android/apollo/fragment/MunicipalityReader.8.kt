package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; the companion instance avoids creating a new reader for each read.
 */
class MunicipalityReader : Function1<ResponseReader, GraphSoldPropertyListing.Municipality> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.Municipality =
        GraphSoldPropertyListing.Municipality(reader)
    companion object {
        val instance = MunicipalityReader()
    }
}
