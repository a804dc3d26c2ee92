package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Thumbnail2's invoke factory to ResponseFieldMapper; keeps no state, so one instance can
 * be reused.
 */
class Thumbnail2Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail2> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail2 =
      GraphPropertyListingMedium.Thumbnail2.invoke(responseReader)
}
