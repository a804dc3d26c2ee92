package se.torlenor.android.apollo

/**
 * Passes parsing to the Municipality companion invoke; it holds no state, so one instance is
 * shared.
 */
object MunicipalityReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Municipality> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Municipality =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Municipality.invoke(reader)
}
