package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** An AskingPrice fragments mapper implementation. */
class AskingPriceFragmentsMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice.Fragments> {
  /**
   * Maps only the nested Fragments type of AskingPrice, not the whole AskingPrice object.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice.Fragments =
      GetClassicProjectByIdQuery.AskingPrice.Fragments.invoke(responseReader)
}
