package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fee.Fragments reading is defined in its invoke; this class only satisfies the mapper interface.
 */
class FeeFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee.Fragments {
        return GetProjectUnitDetailsQuery.Fee.Fragments.invoke(responseReader)
    }
}
