package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; adapts AsProject parsing to the ResponseFieldMapper interface.
 */
class AsProjectFieldMapper : ResponseFieldMapper<GetProProjectByIdQuery.AsProject> {
  override fun map(
    responseReader: ResponseReader
  ): GetProProjectByIdQuery.AsProject = GetProProjectByIdQuery.AsProject.invoke(responseReader)
}
