package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Thumbnail1's invoke factory to ResponseFieldMapper; keeps no state, so one instance can
 * be reused.
 */
class Thumbnail1Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail1> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail1 =
      GraphPropertyListingMedium.Thumbnail1.invoke(responseReader)
}
