package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parse as AsProjectUnitMapper.map, exposed as a function value instead.
 */
object AsProjectUnitReader : Function1<ResponseReader, GraphPropertyListingMedium.AsProjectUnit> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AsProjectUnit = GraphPropertyListingMedium.AsProjectUnit.invoke(reader)
}
