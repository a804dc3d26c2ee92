package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.RelevantAmenity

internal object RelevantAmenityListReader : Function1<ListItemReader, RelevantAmenity> {
  /**
   * Each list element is an object, so readObject opens it before RelevantAmenityReader parses it.
   */
  public override fun invoke(reader: ListItemReader): RelevantAmenity = reader.readObject {
    RelevantAmenityReader.invoke(it)
  }
}
