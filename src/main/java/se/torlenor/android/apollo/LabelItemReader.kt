package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label1

/**
 * Each list element is opened as a nested object before Label1 reads it.
 */
internal object LabelItemReader : (ResponseReader.ListItemReader) -> Label1 {
  override fun invoke(reader: ResponseReader.ListItemReader): Label1 = reader.readObject {
      Label1.invoke(it)
  }
}
