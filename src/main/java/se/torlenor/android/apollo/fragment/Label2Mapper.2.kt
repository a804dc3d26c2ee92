package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Label2's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
 * reused.
 */
class Label2Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Label2> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label2 =
      GraphPropertyListingMedium.Label2.invoke(responseReader)
}
