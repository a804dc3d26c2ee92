package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class TenureReader : Function1<ResponseReader, GetProProjectByIdQuery.Tenure> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Tenure {
    return GetProProjectByIdQuery.Tenure.invoke(reader)
  }

  companion object {
    /**
     * Holds no state, so this shared instance replaces per-read allocation.
     */
    val instance = TenureReader()
  }
}
