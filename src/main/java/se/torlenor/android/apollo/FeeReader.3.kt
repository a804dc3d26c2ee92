package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee

/**
 * Holds no state; parsing of Fee happens entirely in Fee.invoke.
 */
public object FeeReader : Function1<ResponseReader, Fee> {
 override fun invoke(reader: ResponseReader) = Fee.invoke(reader)
}
