package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Municipality1

/**
 * Stateless function object passing the reader to Municipality1.invoke where a function is
 * expected.
 */
internal object MunicipalityReader : (ResponseReader) -> Municipality1 {
  override fun invoke(reader: ResponseReader): Municipality1 =
      Municipality1.invoke(reader)
}
