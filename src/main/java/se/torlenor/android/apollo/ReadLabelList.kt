package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type Label
 */
object ReadLabelList : (ResponseReader.ListItemReader) -> GetDeactivatedPropertyQuery.Label {
  /**
   * Each list element is read as a nested object, and Label.invoke parses its fields from that
   * object's reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedPropertyQuery.Label = reader.readObject<GetDeactivatedPropertyQuery.Label> {
    GetDeactivatedPropertyQuery.Label.invoke(it)
  }
}
