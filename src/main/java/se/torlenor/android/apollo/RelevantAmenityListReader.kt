package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then builds a RelevantAmenity through
 * RelevantAmenityReader.
 */
internal object RelevantAmenityListReader : (ResponseReader.ListItemReader) ->
    GetActivePropertyQuery.RelevantAmenity {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetActivePropertyQuery.RelevantAmenity =
      reader.readObject<GetActivePropertyQuery.RelevantAmenity> {
    RelevantAmenityReader(it)
  }
}
