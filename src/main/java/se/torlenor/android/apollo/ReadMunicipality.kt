package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type Municipality
 */
object ReadMunicipality : (ResponseReader) -> GetDeactivatedPropertyQuery.Municipality {
  /**
   * Delegates to Municipality.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Municipality =
      GetDeactivatedPropertyQuery.Municipality.invoke(reader)
}
