package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesMapper : ResponseFieldMapper<GetProProjectByIdQuery.Coordinates?> {
    /**
     * Delegates to Coordinates.invoke; the nullable type matches the mapper's type argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Coordinates? {
        return GetProProjectByIdQuery.Coordinates.invoke(responseReader)
    }
}
