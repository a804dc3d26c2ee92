package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so one shared instance serves every Municipality read.
 */
object MunicipalityReader : Function1<ResponseReader, GraphPropertyListingMedium.Municipality> {
    override fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Municipality {
        return GraphPropertyListingMedium.Municipality.invoke(reader)
    }
}
