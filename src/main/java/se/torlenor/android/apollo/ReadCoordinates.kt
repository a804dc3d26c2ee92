package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type Coordinates
 */
object ReadCoordinates : (ResponseReader) -> GetDeactivatedPropertyQuery.Coordinates {
  /**
   * Delegates to Coordinates.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Coordinates =
      GetDeactivatedPropertyQuery.Coordinates.invoke(reader)
}
