/*
 * Reads one list element as a string and turns it into a HousingFormGroup through safeValueOf, the
 * reverse of HousingFormGroupListWriter, which writes rawValue.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.HousingFormGroup

object HousingFormGroupListReader : Function1<ResponseReader.ListItemReader, HousingFormGroup> {
  override fun invoke(reader: ResponseReader.ListItemReader): HousingFormGroup =
      HousingFormGroup.safeValueOf(reader.readString())
}
