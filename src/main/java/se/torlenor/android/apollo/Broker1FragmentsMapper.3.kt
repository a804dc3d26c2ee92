package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Broker1.Fragments from the given reader without reading anything itself.
 */
class Broker1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker1.Fragments =
      GetDeactivatedPropertyQuery.Broker1.Fragments(responseReader)
}
