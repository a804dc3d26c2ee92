package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Coordinates1 is its own type, so a cast of this result to Coordinates would throw.
 */
object Coordinates1CompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Coordinates1.invoke(responseReader)
    }
}
