package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Fee

/**
 * Reads Fee.Fragments but exposes it as Any, so a cast is required.
 */
class FeeFragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Fee.Fragments.invoke(reader)
}
