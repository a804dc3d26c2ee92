package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets AsProjectUnit.invoke be called through ResponseFieldMapper; this class holds no state.
 */
class AsProjectUnitMapper : ResponseFieldMapper<GraphPropertyListingMedium.AsProjectUnit> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AsProjectUnit = GraphPropertyListingMedium.AsProjectUnit.invoke(responseReader)
}
