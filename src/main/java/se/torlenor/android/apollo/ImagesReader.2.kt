package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Images

/**
 * Stateless singleton exposing Images.invoke as a function value for nested reads.
 */
internal object ImagesReader : Function1<ResponseReader, Images> {
  override fun invoke(reader: ResponseReader): Images {
    return Images.invoke(reader)
  }
}
