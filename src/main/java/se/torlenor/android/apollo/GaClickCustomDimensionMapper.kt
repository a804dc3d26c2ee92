package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates GaClickCustomDimension mapping to its invoke; the mapper itself keeps no state.
 */
class GaClickCustomDimensionMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.GaClickCustomDimension> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.GaClickCustomDimension {
        return GetProjectUnitDetailsQuery.GaClickCustomDimension.invoke(responseReader)
    }
}
