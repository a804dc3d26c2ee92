package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds AskingPrice.Fragments from the given reader without reading anything itself.
 */
class AskingPriceFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.AskingPrice.Fragments =
      GetDeactivatedPropertyQuery.AskingPrice.Fragments(responseReader)
}
