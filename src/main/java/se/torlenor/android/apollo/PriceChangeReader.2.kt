package se.torlenor.android.apollo

/**
 * Hands the same reader to the PriceChange companion parser and adds no logic.
 */
object PriceChangeReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.PriceChange> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.PriceChange =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.PriceChange.invoke(reader)
}
