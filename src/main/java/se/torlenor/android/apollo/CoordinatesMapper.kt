package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates

/**
 * Use instance; there is no other way to construct this stateless mapper.
 */
internal class CoordinatesMapper private constructor() : (ResponseReader) -> Coordinates {
    override fun invoke(reader: ResponseReader) = Coordinates(reader)

    companion object {
        val instance = CoordinatesMapper()
    }
}
