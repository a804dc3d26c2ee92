/*
 * Maps an Apollo ResponseReader to a GraphHousingForm by handing the reader to its constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

object HousingForm1FragmentReader : (ResponseReader) -> GraphHousingForm {
  override fun invoke(reader: ResponseReader) = GraphHousingForm(reader)
}
