/*
 * Exposes the Municipality3 parser as a stateless function object that reads one value from a
 * ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectMunicipalityReader : Function1<ResponseReader, GraphPropertyListingMedium.Municipality3> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Municipality3 = GraphPropertyListingMedium.Municipality3.invoke(reader)
}
