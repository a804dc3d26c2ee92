/*
 * Builds a sold listing by passing the response reader straight to the sold listing type's invoke
 * factory.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object SoldListingReader : Function1<ResponseReader, GraphPropertyListingItemLarge.SoldListing> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.SoldListing =
        GraphPropertyListingItemLarge.SoldListing.invoke(reader)}
