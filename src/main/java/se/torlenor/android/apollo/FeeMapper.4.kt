package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates mapping of Fee entirely to Fee.invoke; this class adds nothing else.
 */
class FeeMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee {
        return GetProjectUnitDetailsQuery.Fee.invoke(responseReader)
    }
}
