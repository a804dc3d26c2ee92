package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Produces the same HousingForm as HousingFormFieldMapper, but in function form.
 */
class HousingFormReader : Function1<ResponseReader, GraphSoldPropertyListing.HousingForm> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.HousingForm =
        GraphSoldPropertyListing.HousingForm(reader)
    companion object {
        val instance = HousingFormReader()
    }
}
