package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object GaPageViewCustomDimensionListReader :
        Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension2>
            {
    /**
     * Reads one list element as an object. The lambda's reader shadows the list item reader and is
     * the nested object's ResponseReader, passed to GaPageViewCustomDimensionReader.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader):
        GraphPropertyListingItemLarge.GaPageViewCustomDimension2 =
            reader.readObject<GraphPropertyListingItemLarge.GaPageViewCustomDimension2>
        { reader -> GaPageViewCustomDimensionReader(reader) }}
