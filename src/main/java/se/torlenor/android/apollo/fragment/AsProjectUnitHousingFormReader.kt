/*
 * Exposes the HousingForm2 parser as a stateless function object that reads one value from a
 * ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitHousingFormReader : Function1<ResponseReader, GraphPropertyListingMedium.HousingForm2> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.HousingForm2 =
      GraphPropertyListingMedium.HousingForm2.invoke(reader)
}
