package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.AsProject

/**
 * Adapts AsProject.invoke to Apollo's ResponseFieldMapper for the type-conditioned project branch.
 */
class AsProjectFieldMapper : ResponseFieldMapper<AsProject?> {
  override fun map(responseReader: ResponseReader): AsProject? {
    return AsProject.invoke(responseReader)
  }
}
