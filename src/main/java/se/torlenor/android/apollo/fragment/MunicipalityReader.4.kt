package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Municipality4.invoke and holds no state, so one shared instance serves every read.
 */
public object MunicipalityReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Municipality4> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Municipality4 =
        GraphPropertyListingItemLarge.Municipality4.invoke(reader)}
