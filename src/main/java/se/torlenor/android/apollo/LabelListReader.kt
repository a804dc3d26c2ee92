package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then builds a Label through LabelReader.
 */
internal object LabelListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.Label {
  override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.Label =
      reader.readObject<GetActivePropertyQuery.Label> {
    LabelReader(it)
  }
}
