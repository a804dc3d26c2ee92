package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object LabelReader : (ResponseReader) -> GetActivePropertyQuery.Label {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Label =
      GetActivePropertyQuery.Label(reader)
}
