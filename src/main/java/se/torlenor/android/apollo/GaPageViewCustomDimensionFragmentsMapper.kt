package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Fragments.invoke through the ResponseFieldMapper interface without adding any parsing of
 * its own.
 */
internal class GaPageViewCustomDimensionFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.GaPageViewCustomDimension.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.GaPageViewCustomDimension.Fragments.invoke(responseReader)
}
