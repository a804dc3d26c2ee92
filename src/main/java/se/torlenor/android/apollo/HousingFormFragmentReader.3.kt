/*
 * Does the same as HousingForm1FragmentReader: it forwards the ResponseReader to
 * GraphHousingForm.invoke and returns that result as a function value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

object HousingFormFragmentReader : (ResponseReader) -> GraphHousingForm {
  override fun invoke(reader: ResponseReader): GraphHousingForm = GraphHousingForm.invoke(reader)
}
