package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Coordinates1FragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates1.Fragments> {
  /**
   * Any change to how these fragments are read belongs in Coordinates1.Fragments.invoke, not here.
   */
  override fun map(responseReader: ResponseReader):
      GetClassicProjectByIdQuery.Coordinates1.Fragments =
      GetClassicProjectByIdQuery.Coordinates1.Fragments.invoke(responseReader)
}
