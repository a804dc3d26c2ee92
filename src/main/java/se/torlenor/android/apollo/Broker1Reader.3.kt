package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Broker1

/**
 * Passes the reader straight to Broker1.invoke and adds no handling of its own.
 */
object Broker1Reader : (ResponseReader) -> Broker1 {
  override fun invoke(reader: ResponseReader): Broker1 = Broker1.invoke(reader)
}
