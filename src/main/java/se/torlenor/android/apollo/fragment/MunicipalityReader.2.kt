package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * It holds no state, so the shared instance is reused across every parse.
 */
class MunicipalityReader : Function1<ResponseReader, GraphProjectUnit.Municipality> {
  override fun invoke(reader: ResponseReader): GraphProjectUnit.Municipality =
      GraphProjectUnit.Municipality(reader)

  companion object {
    @JvmField
    val instance: MunicipalityReader = MunicipalityReader()
  }
}
