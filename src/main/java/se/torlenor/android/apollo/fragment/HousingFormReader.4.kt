package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to HousingForm4.invoke and holds no state, so one shared instance serves every read.
 */
public object HousingFormReader : Function1<ResponseReader, GraphPropertyListingItemLarge.HousingForm4> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.HousingForm4 =
        GraphPropertyListingItemLarge.HousingForm4.invoke(reader)}
