/*
 * A singleton function object that reads an AskingPrice2 by passing the Apollo response reader to
 * that type's companion invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object AskingPriceReader : Function1<ResponseReader, GraphPropertyListingItemLarge.AskingPrice2> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice2 =
        GraphPropertyListingItemLarge.AskingPrice2.invoke(reader)}
