package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers must cast the result to AskingPrice.
 */
public class AskingPriceFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice(responseReader)
}
