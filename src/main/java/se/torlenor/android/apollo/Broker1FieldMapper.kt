package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Broker1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Broker1> {
  /**
   * Keeps no state, so each call's result depends only on responseReader.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker1 =
      GetClassicProjectByIdQuery.Broker1.invoke(responseReader)
}
