package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object and parses it with LabelReader.
 */
object LabelListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingMedium.Label> {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingMedium.Label {
        return reader.readObject<GraphPropertyListingMedium.Label>(LabelReader)
    }
}
