package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Broker1FragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.Broker1.Fragments> {
  /**
   * All parsing is done in Fragments.invoke; this only adapts it to ResponseFieldMapper.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker1.Fragments =
      GetClassicProjectByIdQuery.Broker1.Fragments.invoke(responseReader)
}
