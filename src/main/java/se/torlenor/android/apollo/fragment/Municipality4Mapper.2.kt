package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Municipality4 is a separate type, so it needs its own mapper delegating to its own invoke.
 */
class Municipality4Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality4> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality4 =
      GraphPropertyListingMedium.Municipality4.invoke(responseReader)
}
