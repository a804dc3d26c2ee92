package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds AskingPrice1.Fragments from the given reader without reading anything itself.
 */
class AskingPrice1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.AskingPrice1.Fragments =
      GetDeactivatedPropertyQuery.AskingPrice1.Fragments(responseReader)
}
