package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds RelevantAmenity1 from a reader already positioned on that object's fields.
 */
object RelevantAmenityReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1> {
    override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1 {
        return GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1(reader)
    }
}
