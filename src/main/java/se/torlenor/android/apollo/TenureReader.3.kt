package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Tenure1

/**
 * Stateless function object exposing Tenure1.invoke where a reader function is expected.
 */
internal object TenureReader : (ResponseReader) -> Tenure1 {
  override fun invoke(reader: ResponseReader): Tenure1 = Tenure1.invoke(reader)
}
