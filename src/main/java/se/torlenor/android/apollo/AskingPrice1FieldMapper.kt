package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same as AskingPriceFieldMapper but builds the AskingPrice1 type instead.
 */
public class AskingPrice1FieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice1(responseReader)
}
