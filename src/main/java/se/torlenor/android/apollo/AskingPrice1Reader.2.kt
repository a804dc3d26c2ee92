package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.AskingPrice1

/**
 * Holds no state, so it can be shared freely as a (ResponseReader) -> AskingPrice1 function.
 */
object AskingPrice1Reader : (ResponseReader) -> AskingPrice1 {
  override fun invoke(reader: ResponseReader): AskingPrice1 = AskingPrice1.invoke(reader)
}
