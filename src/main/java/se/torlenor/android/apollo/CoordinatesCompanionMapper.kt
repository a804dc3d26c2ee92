package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so cast to GetActivePropertyQuery.Coordinates, not to Coordinates1.
 */
object CoordinatesCompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Coordinates.invoke(responseReader)
    }
}
