package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.RunningCosts

/**
 * No state kept, so concurrent reads may share this single instance.
 */
public object RunningCostsReader : Function1<ResponseReader, RunningCosts> {
 override fun invoke(reader: ResponseReader) = RunningCosts.invoke(reader)
}
