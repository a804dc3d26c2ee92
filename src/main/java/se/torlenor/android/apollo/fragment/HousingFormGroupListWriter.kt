/*
 * Writes each HousingFormGroup of a list, in order, as its rawValue string, which is the form
 * HousingFormGroupListReader reads back.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.HousingFormGroup

internal object HousingFormGroupListWriter : Function2<List<HousingFormGroup>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<HousingFormGroup>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, the same as an empty one, so callers need not check for null
    // first.
    if (list != null) for (item in list) {
      listItemWriter.writeString(item.rawValue)
    }
  }
}
