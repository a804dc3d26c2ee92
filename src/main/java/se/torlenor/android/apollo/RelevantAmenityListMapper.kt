package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity

/**
 * Reads each element of the amenities list as a nested object whose fields RelevantAmenityMapper
 * reads. Callers share listInstance.
 */
internal class RelevantAmenityListMapper private constructor() : (ResponseReader.ListItemReader) -> RelevantAmenity {
    override fun invoke(reader: ResponseReader.ListItemReader): RelevantAmenity {
        return reader.readObject<RelevantAmenity>(RelevantAmenityMapper.instance)
    }

    companion object {
        val listInstance = RelevantAmenityListMapper()
    }
}
