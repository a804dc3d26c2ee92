package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Municipality2.invoke, not the Municipality3 read by AsProjectMunicipalityReader.
 */
object AsProjectUnitMunicipalityReader : Function1<ResponseReader, GraphPropertyListingMedium.Municipality2> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Municipality2 =
      GraphPropertyListingMedium.Municipality2.invoke(reader)
}
