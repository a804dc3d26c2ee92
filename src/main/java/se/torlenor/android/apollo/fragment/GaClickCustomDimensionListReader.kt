/*
 * Reads one list element as an object and builds the custom dimension from it through
 * GaClickCustomDimensionReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object GaClickCustomDimensionListReader :
        Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.GaClickCustomDimension2> {
    /**
     * The lambda's reader shadows the list reader, so the nested object reader is the one passed
     * on.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader):
        GraphPropertyListingItemLarge.GaClickCustomDimension2 = reader.readObject<GraphPropertyListingItemLarge.GaClickCustomDimension2>
        { reader -> GaClickCustomDimensionReader(reader) }}
