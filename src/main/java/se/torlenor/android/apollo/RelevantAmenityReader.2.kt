package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the RelevantAmenity1 parser as a Function1 value for reader arguments.
 */
object RelevantAmenityReader : Function1<ResponseReader, GetActivePropertyQuery.RelevantAmenity1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RelevantAmenity1 {
        return GetActivePropertyQuery.RelevantAmenity1.invoke(reader)
    }
}
