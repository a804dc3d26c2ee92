package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Fee's companion invoke as a ResponseFieldMapper; keeps no state itself.
 */
object FeeMapper : ResponseFieldMapper<GetSoldPropertyQuery.Fee> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Fee {
        return GetSoldPropertyQuery.Fee.invoke(
  responseReader)
    }
}
