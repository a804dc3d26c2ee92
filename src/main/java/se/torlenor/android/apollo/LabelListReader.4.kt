package se.torlenor.android.apollo

/**
 * Each list element is a nested object, so it is read through LabelReader.
 */
object LabelListReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label = reader.readObject(LabelReader)
}
