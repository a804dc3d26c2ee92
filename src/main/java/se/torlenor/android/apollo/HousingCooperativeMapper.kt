package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper; any parse failure comes from HousingCooperative.invoke, since map only
 * forwards the reader.
 */
internal class HousingCooperativeMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingCooperative> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.HousingCooperative.invoke(responseReader)
}
