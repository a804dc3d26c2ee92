package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Through the ResponseFieldMapper<Any?> interface, the result arrives as Any? and callers must
 * cast it.
 */
class HousingForm1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.HousingForm1(responseReader)
}
