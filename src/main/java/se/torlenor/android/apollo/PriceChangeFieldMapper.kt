package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so callers cast it back to PriceChange.
 */
class PriceChangeFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetDeactivatedBeforeOpenhousePropertyQuery.PriceChange(responseReader)
    }
}
