package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitLabelListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingMedium.Label2> {
  /**
   * Reads one list element as an object, parsed by AsProjectUnitLabelReader.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingMedium.Label2 =
      reader.readObject(AsProjectUnitLabelReader)
}
