package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Municipality1 is a separate type from Municipality, so it needs its own mapper delegating to its
 * own invoke.
 */
class Municipality1Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality1> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality1 =
      GraphPropertyListingMedium.Municipality1.invoke(responseReader)
}
