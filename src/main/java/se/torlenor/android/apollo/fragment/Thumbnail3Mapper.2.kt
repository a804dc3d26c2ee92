package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Thumbnail3's invoke factory to ResponseFieldMapper; keeps no state, so one instance can
 * be reused.
 */
class Thumbnail3Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail3> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail3 =
      GraphPropertyListingMedium.Thumbnail3.invoke(responseReader)
}
