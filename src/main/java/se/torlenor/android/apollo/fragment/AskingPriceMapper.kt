package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers must cast the result to GraphProjectUnit.AskingPrice.
 */
class AskingPriceMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.AskingPrice(responseReader)
}
