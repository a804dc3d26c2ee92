/*
 * A singleton function object that builds a GraphHousingForm by passing the given ResponseReader
 * unchanged to GraphHousingForm.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

object HousingForm1FragmentReader : (ResponseReader) -> GraphHousingForm {
  override fun invoke(reader: ResponseReader): GraphHousingForm = GraphHousingForm.invoke(reader)
}
