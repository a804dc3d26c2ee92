package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps RelevantAmenity's companion invoke as a ResponseFieldMapper; this object keeps no state of
 * its own.
 */
object RelevantAmenityMapper : ResponseFieldMapper<GetSoldPropertyQuery.RelevantAmenity> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.RelevantAmenity {
        return GetSoldPropertyQuery.RelevantAmenity.invoke(
  responseReader)
    }
}
