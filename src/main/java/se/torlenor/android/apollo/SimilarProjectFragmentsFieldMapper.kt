package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class SimilarProjectFragmentsFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Returned value is typed Any, so callers must cast it themselves.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.SimilarProject.Fragments.Reader.invoke(responseReader)
}
