package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object LabelListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Label4> {
    /**
     * Reads one list element as an object, handing the nested ResponseReader to LabelReader.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader):
        GraphPropertyListingItemLarge.Label4 = reader.readObject<GraphPropertyListingItemLarge.Label4>
        { reader -> LabelReader(reader) }}
