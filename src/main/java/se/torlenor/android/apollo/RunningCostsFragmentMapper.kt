package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the Fragments part of RunningCosts; all field reading happens in Fragments.invoke, not
 * here.
 */
class RunningCostsFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts.Fragments {
        return GetProjectUnitDetailsQuery.RunningCosts.Fragments.invoke(responseReader)
    }
}
