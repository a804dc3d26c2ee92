package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class MunicipalityReader : Function1<ResponseReader, GetProProjectByIdQuery.Municipality> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Municipality {
    return GetProProjectByIdQuery.Municipality.invoke(reader)
  }

  companion object {
    /**
     * No fields, so this single instance is reused instead of allocating one per read.
     */
    val instance = MunicipalityReader()
  }
}
