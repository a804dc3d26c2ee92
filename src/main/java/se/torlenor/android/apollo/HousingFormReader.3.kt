package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class HousingFormReader : Function1<ResponseReader, GetProProjectByIdQuery.HousingForm> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.HousingForm {
    return GetProProjectByIdQuery.HousingForm.invoke(reader)
  }

  companion object {
    /**
     * The class has no fields, so every caller can share this single instance.
     */
    val instance = HousingFormReader()
  }
}
