package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.AskingPrice1

/**
 * Builds AskingPrice1, which is distinct from AskingPrice; holds no state.
 */
public object AskingPrice1Reader : Function1<ResponseReader, AskingPrice1> {
 override fun invoke(reader: ResponseReader) = AskingPrice1.invoke(reader)
}
