package se.torlenor.android.apollo

/**
 * Passes parsing to the RunningCosts companion parser, with the reader unchanged.
 */
object RunningCostsReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RunningCosts> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RunningCosts =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RunningCosts.invoke(reader)
}
