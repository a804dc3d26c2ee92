package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Coordinates1 fragments, and callers cast the Any result themselves.
 */
object Coordinates1FragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Coordinates1.Fragments.invoke(responseReader)
    }
}
