package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.AskingPrice

/**
 * Stateless object, so one instance can be shared by every read.
 */
public object AskingPriceReader : Function1<ResponseReader, AskingPrice> {
 override fun invoke(reader: ResponseReader) = AskingPrice.invoke(reader)
}
