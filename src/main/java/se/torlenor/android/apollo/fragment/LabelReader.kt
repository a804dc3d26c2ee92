package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * LabelListReader also uses it for every list item, so it must hold no state.
 */
class LabelReader : Function1<ResponseReader, GraphProjectUnit.Label> {
  override fun invoke(reader: ResponseReader): GraphProjectUnit.Label =
      GraphProjectUnit.Label(reader)

  companion object {
    @JvmField
    val instance: LabelReader = LabelReader()
  }
}
