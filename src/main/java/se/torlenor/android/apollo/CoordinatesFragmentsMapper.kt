package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the fragments of Coordinates, and the Any result needs an explicit cast.
 */
object CoordinatesFragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Coordinates.Fragments.invoke(responseReader)
    }
}
