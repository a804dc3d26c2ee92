package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Municipality

/**
 * Callers reuse instance; the mapper has no fields, so sharing it changes nothing.
 */
internal class MunicipalityMapper private constructor() : (ResponseReader) -> Municipality {
    override fun invoke(reader: ResponseReader) = Municipality(reader)

    companion object {
        val instance = MunicipalityMapper()
    }
}
