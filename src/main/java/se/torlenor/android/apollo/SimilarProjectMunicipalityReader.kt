package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that hands the reader straight to Municipality1.invoke.
 */
object SimilarProjectMunicipalityReader : (ResponseReader) -> GetProProjectByIdQuery.Municipality1 {
  override operator fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Municipality1 =
      GetProProjectByIdQuery.Municipality1.invoke(reader)
}
