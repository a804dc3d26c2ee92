package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Tenure.invoke; this mapper adds no reading logic of its own.
 */
class TenureMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Tenure> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Tenure {
        return GetProjectUnitDetailsQuery.Tenure.invoke(responseReader)
    }
}
