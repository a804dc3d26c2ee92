package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds AskingPrice1.Fragments, not AskingPrice.Fragments; callers cast from Any accordingly.
 */
public class AskingPrice1FragmentsFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice1.Fragments(responseReader)
}
