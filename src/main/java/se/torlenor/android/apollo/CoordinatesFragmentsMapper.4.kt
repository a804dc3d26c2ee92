package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesFragmentsMapper : ResponseFieldMapper<GetProProjectByIdQuery.Coordinates.Fragments?> {
    /**
     * Delegates to Coordinates.Fragments.invoke; the nullable type matches the mapper's type
     * argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Coordinates.Fragments? {
        return GetProProjectByIdQuery.Coordinates.Fragments.invoke(responseReader)
    }
}
