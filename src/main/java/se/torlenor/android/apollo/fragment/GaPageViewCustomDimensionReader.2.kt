package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Single-object reader that delegates to GaPageViewCustomDimension2.invoke; the list reader builds
 * on it for each element.
 */
public object GaPageViewCustomDimensionReader :
        Function1<ResponseReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension2>
            {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension2 =
        GraphPropertyListingItemLarge.GaPageViewCustomDimension2.invoke(reader)}
