package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to RunningCosts1.invoke; kept apart from RunningCosts because the two types are
 * distinct.
 */
class RunningCosts1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts1> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts1 {
        return GetProjectUnitDetailsQuery.RunningCosts1.invoke(responseReader)
    }
}
