package se.torlenor.android.apollo

/**
 * Passes parsing to the HousingForm companion invoke; it holds no state, so one instance is
 * shared.
 */
object HousingFormReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingForm> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingForm =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingForm.invoke(reader)
}
