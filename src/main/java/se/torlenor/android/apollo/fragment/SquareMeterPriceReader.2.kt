package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SquareMeterPrice2.invoke and holds no state, so one shared instance serves every
 * read.
 */
public object SquareMeterPriceReader : Function1<ResponseReader, GraphPropertyListingItemLarge.SquareMeterPrice2> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.SquareMeterPrice2 =
        GraphPropertyListingItemLarge.SquareMeterPrice2.invoke(reader)}
