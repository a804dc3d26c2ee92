package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds only the PriceChange Fragments holder; the result is typed Any for callers to cast.
 */
class PriceChangeFragmentsFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetDeactivatedBeforeOpenhousePropertyQuery.PriceChange.Fragments(responseReader)
    }
}
