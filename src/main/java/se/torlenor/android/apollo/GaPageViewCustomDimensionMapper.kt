package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; map leaves all parsing to GaPageViewCustomDimension.invoke on the same reader.
 */
internal class GaPageViewCustomDimensionMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.GaPageViewCustomDimension> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.GaPageViewCustomDimension.invoke(responseReader)
}
