package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class HousingFormReader : Function1<ResponseReader, GraphProjectUnit.HousingForm> {
  override fun invoke(reader: ResponseReader): GraphProjectUnit.HousingForm =
      GraphProjectUnit.HousingForm(reader)

  companion object {
    // @JvmField makes instance a plain static field for Java callers, with no getter.
    @JvmField
    val instance: HousingFormReader = HousingFormReader()
  }
}
