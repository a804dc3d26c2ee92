package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.FloorPlanImage

/**
 * Stateless singleton exposing FloorPlanImage.invoke as a function value for nested reads.
 */
internal object FloorPlanImageReader : Function1<ResponseReader, FloorPlanImage> {
  override fun invoke(reader: ResponseReader): FloorPlanImage {
    return FloorPlanImage.invoke(reader)
  }
}
