package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** An AskingPrice mapper implementation. */
class AskingPriceMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice> {
  /**
   * Delegates to AskingPrice.invoke; unlike the Function1 mappers here, no shared instance is
   * kept.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice =
      GetClassicProjectByIdQuery.AskingPrice.invoke(responseReader)
}
