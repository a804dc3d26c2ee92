package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** An AskingPrice1 fragments mapper implementation. */
class AskingPrice1FragmentsMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice1.Fragments> {
  /**
   * Maps AskingPrice1.Fragments; not interchangeable with AskingPriceFragmentsMapper, as the
   * result types differ.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice1.Fragments =
      GetClassicProjectByIdQuery.AskingPrice1.Fragments.invoke(responseReader)
}
