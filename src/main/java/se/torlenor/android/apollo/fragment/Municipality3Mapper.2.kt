package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Municipality3 is a separate type, so it needs its own mapper delegating to its own invoke.
 */
class Municipality3Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality3> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality3 =
      GraphPropertyListingMedium.Municipality3.invoke(responseReader)
}
