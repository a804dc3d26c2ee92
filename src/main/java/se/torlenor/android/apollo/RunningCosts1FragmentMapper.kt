package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps RunningCosts1.Fragments by delegating to its invoke; changes to parsing belong in
 * Fragments.invoke.
 */
class RunningCosts1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts1.Fragments {
        return GetProjectUnitDetailsQuery.RunningCosts1.Fragments.invoke(responseReader)
    }
}
