/*
 * Builds a fee from a response reader by passing the reader to the fee type's own invoke factory.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object FeeReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Fee2> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Fee2 =
        GraphPropertyListingItemLarge.Fee2.invoke(reader)}
