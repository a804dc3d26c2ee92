package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so one instance serves wherever a reader function is expected.
 */
object HousingFormReader : Function1<ResponseReader, GraphPropertyListingMedium.HousingForm> {
    override fun invoke(reader: ResponseReader): GraphPropertyListingMedium.HousingForm {
        return GraphPropertyListingMedium.HousingForm.invoke(reader)
    }
}
