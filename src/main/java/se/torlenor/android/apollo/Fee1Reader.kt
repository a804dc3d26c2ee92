/*
 * Stateless singleton usable as a (ResponseReader) -> Fee1 function, which forwards each reader
 * directly to Fee1.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee1

public object Fee1Reader : Function1<ResponseReader, Fee1> {
 override fun invoke(reader: ResponseReader) = Fee1.invoke(reader)
}
