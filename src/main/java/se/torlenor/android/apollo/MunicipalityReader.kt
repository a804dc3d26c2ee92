package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object MunicipalityReader : (ResponseReader) -> GetActivePropertyQuery.Municipality {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Municipality =
      GetActivePropertyQuery.Municipality(reader)
}
