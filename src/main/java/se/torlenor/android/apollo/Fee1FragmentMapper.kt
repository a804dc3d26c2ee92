package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Fee1.Fragments.invoke; its result type differs from Fee.Fragments despite the identical
 * wrapper.
 */
class Fee1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee1.Fragments {
        return GetProjectUnitDetailsQuery.Fee1.Fragments.invoke(responseReader)
    }
}
