/*
 * Reads a GaCustomParameter of AndroidMetaSearchForSaleQuery whose only own field is __typename;
 * the rest of its data comes from a fragment parsed by NameValuePairAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object FragmentTypenameAdapter3:	Adapter<AndroidMetaSearchForSaleQuery.GaCustomParameter>{
	val RESPONSE_NAMES: List<String> = listOf("__typename")
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMetaSearchForSaleQuery.GaCustomParameter {
		var typename: String? = null
		while (reader.selectName(RESPONSE_NAMES) == 0) {
			typename = StringAdapter.fromJson(reader, customScalarAdapters)
		}
		val typename_ = typename
		// After __typename is read, rewind puts the reader back at the start of the object, so the
		// fragment adapter sees every field and not only those left after the first pass.
		reader.rewind()
		val graphCustomParameter = NameValuePairAdapter.fromJson(reader, customScalarAdapters)
		// The typename check comes after the fragment parse, so a missing __typename is reported
		// only after the fragment has been read.
		if (typename_ == null) {
			missingField(reader, "__typename")
		}

		return AndroidMetaSearchForSaleQuery.GaCustomParameter(typename_, graphCustomParameter)
	}

	public override fun toJson(writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters, value: AndroidMetaSearchForSaleQuery.GaCustomParameter) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		NameValuePairAdapter.toJson(writer, customScalarAdapters, value.graphCustomParameter)
	}
}
