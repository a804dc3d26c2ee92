/*
 * Wraps the custom dimension's invoke factory as a function of a response reader, which the list
 * reader calls once per element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object GaClickCustomDimensionReader : Function1<ResponseReader, GraphPropertyListingItemLarge.GaClickCustomDimension2>
    {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaClickCustomDimension2 =
        GraphPropertyListingItemLarge.GaClickCustomDimension2.invoke(reader)}
