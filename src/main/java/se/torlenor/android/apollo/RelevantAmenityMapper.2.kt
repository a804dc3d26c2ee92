package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity

/**
 * The private constructor forces reuse of instance. Since nothing is stored, one object serves
 * every amenity element.
 */
internal class RelevantAmenityMapper private constructor() : (ResponseReader) -> RelevantAmenity {
    override fun invoke(reader: ResponseReader) = RelevantAmenity(reader)

    companion object {
        val instance = RelevantAmenityMapper()
    }
}
