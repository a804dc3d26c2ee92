package se.torlenor.android.apollo

/**
 * Holds no state and passes all field parsing to the companion invoke of HousingCooperative.
 */
object HousingCooperativeReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingCooperative> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingCooperative =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingCooperative.invoke(reader)
}
