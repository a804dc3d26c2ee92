package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads only the fragments part of AskingPrice; the result is typed Any.
 */
public class AskingPriceFragmentsFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice.Fragments(responseReader)
}
