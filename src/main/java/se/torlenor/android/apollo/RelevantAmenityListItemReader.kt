package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * readObject opens the element's nested object before RelevantAmenityReader reads its fields, one
 * element per call.
 */
object RelevantAmenityListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1 {
        return reader.readObject {
            RelevantAmenityReader(it)
        }
    }
}
