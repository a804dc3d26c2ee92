package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label

internal object LabelListReader : Function1<ResponseReader.ListItemReader, Label> {
  /**
   * Each item is an object; readObject supplies a nested reader, shadowing this one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Label =
      reader.readObject<Label> { reader ->
    LabelReader.invoke(reader)
  }
}
