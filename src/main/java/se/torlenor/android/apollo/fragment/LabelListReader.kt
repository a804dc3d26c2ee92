package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class LabelListReader : Function1<ResponseReader.ListItemReader, GraphProjectUnit.Label> {
  /**
   * Each list item is read as an object and parsed by LabelReader.instance.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GraphProjectUnit.Label =
      reader.readObject<GraphProjectUnit.Label>(LabelReader.instance)

  companion object {
    @JvmField
    val listInstance: LabelListReader = LabelListReader()
  }
}
