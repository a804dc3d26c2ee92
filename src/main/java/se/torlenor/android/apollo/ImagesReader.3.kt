package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function wrapper around Images parsing; it keeps no state between reads.
 */
class ImagesReader : Function1<ResponseReader, GetProProjectByIdQuery.Images> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Images {
    return GetProProjectByIdQuery.Images.invoke(reader)
  }

  companion object {
    val instance = ImagesReader()
  }
}
