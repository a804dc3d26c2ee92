package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fee1 is a distinct type from Fee; this mapper only delegates to Fee1.invoke.
 */
class Fee1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee1> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee1 {
        return GetProjectUnitDetailsQuery.Fee1.invoke(responseReader)
    }
}
