package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingFormFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.HousingForm> {
  /**
   * Any change to how HousingForm is read belongs in HousingForm.invoke, not here.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.HousingForm =
      GetClassicProjectByIdQuery.HousingForm.invoke(responseReader)
}
