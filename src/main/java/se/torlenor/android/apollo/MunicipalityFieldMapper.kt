package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so callers cast it back to Municipality.
 */
class MunicipalityFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetDeactivatedBeforeOpenhousePropertyQuery.Municipality(responseReader)
    }
}
