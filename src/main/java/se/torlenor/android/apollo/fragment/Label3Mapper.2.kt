package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Label3's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
 * reused.
 */
class Label3Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Label3> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label3 =
      GraphPropertyListingMedium.Label3.invoke(responseReader)
}
