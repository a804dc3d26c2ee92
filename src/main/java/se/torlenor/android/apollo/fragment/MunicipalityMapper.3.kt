package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Municipality's invoke factory to ResponseFieldMapper; keeps no state and adds no parsing.
 */
class MunicipalityMapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality =
      GraphPropertyListingMedium.Municipality.invoke(responseReader)
}
