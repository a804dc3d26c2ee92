package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.Fee

/**
 * This object keeps no state, and field reading is left to Fee.invoke.
 */
internal object FeeReader : Function1<ResponseReader, Fee> {
  public override fun invoke(reader: ResponseReader): Fee = Fee.invoke(reader)
}
