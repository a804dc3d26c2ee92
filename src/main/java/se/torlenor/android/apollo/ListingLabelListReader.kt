package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label1

/**
 * Reads one list element: opens it as an object, then reads a Label1 from it.
 */
object ListingLabelListReader : Function1<ResponseReader.ListItemReader, Label1> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Label1 = reader.readObject {
      ListingLabelReader(it)
    }
}
