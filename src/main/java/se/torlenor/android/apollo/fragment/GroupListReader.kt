package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCostEstimate.Group

// Reads one item of the "groups" list as an object.
object GroupListReader : (ResponseReader.ListItemReader) -> Group {
  /**
   * Each list item is a nested object, parsed by GroupReader into a Group.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Group = reader.run {
    readObject<Group>(GroupReader)
  }
}
