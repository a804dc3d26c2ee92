/*
 * Stateless singleton that, as a (ResponseReader) -> GraphHousingForm function, builds the
 * fragment straight from a reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

object HousingFormFragmentReader : (ResponseReader) -> GraphHousingForm {
  override fun invoke(reader: ResponseReader) = GraphHousingForm(reader)
}
