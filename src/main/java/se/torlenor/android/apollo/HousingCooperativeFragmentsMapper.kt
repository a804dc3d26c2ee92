package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps HousingCooperative.Fragments.invoke as a ResponseFieldMapper; the reader is passed through
 * unchanged.
 */
internal class HousingCooperativeFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingCooperative.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.HousingCooperative.Fragments.invoke(responseReader)
}
