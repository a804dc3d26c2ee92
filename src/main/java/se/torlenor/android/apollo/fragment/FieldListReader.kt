package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCostEstimate.Field

// Reads one item of the "fields" list as an object.
object FieldListReader : (ResponseReader.ListItemReader) -> Field {
  /**
   * Each list item is a nested object, parsed by FieldReader into a Field.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Field = reader.run {
    readObject<Field>(FieldReader)
  }
}
