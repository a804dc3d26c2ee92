package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Municipality2 is a separate type, so it needs its own mapper delegating to its own invoke.
 */
class Municipality2Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality2> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality2 =
      GraphPropertyListingMedium.Municipality2.invoke(responseReader)
}
