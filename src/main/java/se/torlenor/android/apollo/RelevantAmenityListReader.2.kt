package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then parses it with RelevantAmenityReader.
 */
object RelevantAmenityListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.RelevantAmenity1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.RelevantAmenity1 {
        return reader.readObject<GetActivePropertyQuery.RelevantAmenity1> {
            RelevantAmenityReader.invoke(it)
        }
    }
}
