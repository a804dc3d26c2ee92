/*
 * Converts the HousingForm GraphQL fragment between response data and a Kotlin value. The
 * companion's invoke reads four fields through a ResponseReader, and marshaller writes them back
 * through a ResponseWriter. Both sides index RESPONSE_FIELDS by position, so the array order must
 * match those indices.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup

data class GraphHousingForm(val __typename: String = "HousingForm", val name: String, val primaryGroup: HousingFormGroup, val symbol: HousingFormEnum) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], name)
			// Enum values are written as their rawValue strings, matching how invoke reads them
			// back with readString.
			writer.writeString(RESPONSE_FIELDS[2], primaryGroup.rawValue)
			writer.writeString(RESPONSE_FIELDS[3], symbol.rawValue)
		}
	}
	companion object {
		val FRAGMENT_DEFINITION: String = "fragment GraphHousingForm on HousingForm {\n" +
			"  __typename\n" +
			"  name\n" +
			"  primaryGroup\n" +
			"  symbol\n" +
			"}"
		/**
		 * All four fields are passed false for the optional flag, which is why invoke unwraps each
		 * read with !!.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forEnum("primaryGroup", "primaryGroup", null, false, null), ResponseField.forEnum("symbol", "symbol", null, false, null))
		fun Mapper(): ResponseFieldMapper<GraphHousingForm> = ResponseFieldMapper.invoke { reader: ResponseReader -> invoke(reader) }
		operator fun invoke(reader: ResponseReader): GraphHousingForm {
			// A missing or null value makes !! throw NullPointerException instead of building a
			// partial object.
			val __typename = reader.readString(RESPONSE_FIELDS[0])!!
			val name = reader.readString(RESPONSE_FIELDS[1])!!
			val primaryGroup = HousingFormGroup.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
			val symbol = HousingFormEnum.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
			return GraphHousingForm(__typename=__typename, name=name, primaryGroup=primaryGroup, symbol=symbol)
		}
	}

  /**
   * Exposes the companion's invoke as a plain Function1, so it can be passed wherever a
   * reader-to-fragment function is expected.
   */
  object HousingFormFragmentsReader : Function1<ResponseReader, GraphHousingForm> {
    override fun invoke(reader: ResponseReader): GraphHousingForm = GraphHousingForm.Companion.invoke(reader)
  }
}
