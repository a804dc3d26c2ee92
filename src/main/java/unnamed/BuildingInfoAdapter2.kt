/*
 * Converts the Details2 object of OffMarketDetailsQuery to and from JSON. fromJson matches each
 * field name against RESPONSE_NAMES and decodes its value with that field's adapter; once
 * selectName yields no listed index, it checks the required fields and builds the result. toJson
 * writes the same six fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BuildingInfoAdapter2:	Adapter<OffMarketDetailsQuery.Details2>{
	/**
	 * Each name's index here is its branch number in fromJson's when, so reordering or inserting
	 * names means updating the branches to match.
	 */
	val RESPONSE_NAMES: List<String> = listOf("__typename", "constructionYearSpan", "landArea", "livingArea", "numberOfRooms", "tenure")
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Details2 {
		var typename: String? = null
		var constructionYearSpan: OffMarketDetailsQuery.ConstructionYearSpan2? = null
		var landArea: OffMarketDetailsQuery.LandArea? = null
		var livingArea: OffMarketDetailsQuery.LivingArea2? = null
		var numberOfRooms: Double? = null
		var tenure: OffMarketDetailsQuery.Tenure2? = null
		while (true) {
			val selected: Int = reader.selectName(RESPONSE_NAMES)
			when (selected) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> constructionYearSpan = OffMarketDetailsConstructionYearSpan2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
				2 -> landArea = LandAreaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				3 -> livingArea = HouseLivingAreaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				4 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
				// tenure is read without nullable(), so it and __typename are the two required
				// fields; the other four may be null or absent and then stay null.
				5 -> tenure = HouseTenureAdapter.obj().fromJson(reader, customScalarAdapters)
				else ->  {
					run {
						// The checks run only after the loop, so required fields may appear
						// anywhere in the object; missingField stops parsing with an error naming
						// the absent field.
						if (typename == null) {
							missingField(reader, "__typename")
						}

						if (tenure == null) {
							missingField(reader, "tenure")
						}

						return OffMarketDetailsQuery.Details2(typename, constructionYearSpan, landArea, livingArea, numberOfRooms, tenure)
					}
				}
			}
		}
	}

	public override fun toJson(writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Details2) {
		// Only names and values are written here; the caller opens and closes the surrounding
		// object, while obj() does that for each nested value.
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("constructionYearSpan")
		OffMarketDetailsConstructionYearSpan2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.constructionYearSpan)
		writer.name("landArea")
		LandAreaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.landArea)
		writer.name("livingArea")
		HouseLivingAreaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.livingArea)
		writer.name("numberOfRooms")
		NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
		writer.name("tenure")
		HouseTenureAdapter.obj().toJson(writer, customScalarAdapters, value.tenure)
	}
}
