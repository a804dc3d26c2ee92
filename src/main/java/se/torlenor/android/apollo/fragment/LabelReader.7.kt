package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object reader that LabelListReader uses for every element of a label list.
 */
class LabelReader : Function1<ResponseReader, GraphSoldPropertyListing.Label> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.Label = GraphSoldPropertyListing.Label(reader)
    companion object {
        val instance = LabelReader()
    }
}
