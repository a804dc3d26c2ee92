package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** An AskingPrice1 mapper implementation. */
class AskingPrice1Mapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice1> {
  /**
   * AskingPrice1 is a distinct type from AskingPrice, so it needs its own mapper.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice1 =
      GetClassicProjectByIdQuery.AskingPrice1.invoke(responseReader)
}
