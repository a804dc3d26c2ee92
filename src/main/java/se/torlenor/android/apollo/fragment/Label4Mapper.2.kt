package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Label4's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
 * reused.
 */
class Label4Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Label4> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label4 =
      GraphPropertyListingMedium.Label4.invoke(responseReader)
}
