package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Applied to each list element; every item is read as an object by LabelReader.
 */
class LabelListReader : Function1<ResponseReader.ListItemReader, GraphSoldPropertyListing.Label> {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphSoldPropertyListing.Label =
        reader.readObject(LabelReader.instance)
    companion object {
        val instance = LabelListReader()
    }
}
