package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

class GraphBrokerTipPropertyListing(
  val __typename: String,
  val id: String,
  val area: String?,
  val broker: Broker?,
  val housingForm: HousingForm,
  val municipality: Municipality?,
  val streetAddress: String?,
  val title: String
) : GraphqlFragment {

 interface GraphBrokerTipPropertyListingPropertyListing {
   fun marshaller(): ResponseFieldMarshaller
 }

 /**
  * __typename defaults to "Project" for instances built in code; invoke always passes the value
  * read from the response.
  */
 public data class AsProject(
            val __typename: String = "Project",
            val id: String,
            val area: String?,
            val broker: Broker3?,
            val housingForm: HousingForm3,
            val municipality: Municipality3?,
            val streetAddress: String?,
            val title: String,
            val formattedLivingAreaRange: String?,
            val formattedLowestPrice: String?,
            val hbpEnabled: Boolean
		) : GraphBrokerTipPropertyListing.GraphBrokerTipPropertyListingPropertyListing {
         override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProject.__typename)
      // Index 1 was declared with forCustomType, so the cast holds; id is written through the
      // custom-type path as CustomType.ID.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsProject.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsProject.area)
      // A null broker yields a null marshaller, so the object field is written as null.
      writer.writeObject(RESPONSE_FIELDS[3], this@AsProject.broker?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProject.housingForm.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@AsProject.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], this@AsProject.streetAddress)
      writer.writeString(RESPONSE_FIELDS[7], this@AsProject.title)
      writer.writeString(RESPONSE_FIELDS[8], this@AsProject.formattedLivingAreaRange)
      writer.writeString(RESPONSE_FIELDS[9], this@AsProject.formattedLowestPrice)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@AsProject.hbpEnabled)
    }

	companion object {
		/**
		 * Marshaller and invoke both address these entries by position, so reordering or inserting
		 * here shifts every read and write; the nullable flag of each entry matches the Kotlin
		 * type of its property.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("area", "area", null, true, null),
      ResponseField.forObject("broker", "broker", null, true, null),
      ResponseField.forObject("housingForm", "housingForm", null, false, null),
      ResponseField.forObject("municipality", "municipality", null, true, null),
      ResponseField.forString("streetAddress", "streetAddress", null, true, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("formattedLivingAreaRange", "formattedLivingAreaRange", null, true, null),
      ResponseField.forString("formattedLowestPrice", "formattedLowestPrice", null, true, null),
      ResponseField.forBoolean("hbpEnabled", "hbpEnabled", null, false, null)
    )

		operator fun invoke(reader: ResponseReader): AsProject {
      // Fields marked non-nullable in RESPONSE_FIELDS are unwrapped with !!, so a null for
      // __typename, id, housingForm, title or hbpEnabled throws NullPointerException instead of
      // building a partial AsProject.
      val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
      // The ID custom type is read back as a plain String.
      val id : String = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val area : String? = reader.readString(RESPONSE_FIELDS[2])
      val broker : Broker3? = reader.readObject<Broker3>(RESPONSE_FIELDS[3]) { reader ->
        Broker3.invoke(reader)
      }
      val housingForm : HousingForm3 = reader.readObject<HousingForm3>(RESPONSE_FIELDS[4]) { reader ->
        HousingForm3.invoke(reader)
      }!!
      val municipality : Municipality3? = reader.readObject<Municipality3>(RESPONSE_FIELDS[5]) { reader ->
        Municipality3.invoke(reader)
      }
      val streetAddress : String? = reader.readString(RESPONSE_FIELDS[6])
      val title : String = reader.readString(RESPONSE_FIELDS[7])!!
      val formattedLivingAreaRange : String? = reader.readString(RESPONSE_FIELDS[8])
      val formattedLowestPrice : String? = reader.readString(RESPONSE_FIELDS[9])
      val hbpEnabled : Boolean = reader.readBoolean(RESPONSE_FIELDS[10])!!
      return AsProject(
        __typename=__typename,
        id=id,
        area=area,
        broker=broker,
        housingForm=housingForm,
        municipality=municipality,
        streetAddress=streetAddress,
        title=title,
        formattedLivingAreaRange=formattedLivingAreaRange,
        formattedLowestPrice=formattedLowestPrice,
        hbpEnabled=hbpEnabled
      )
    }

		/**
		 * Wraps invoke so AsProject can be handed to code expecting a ResponseFieldMapper.
		 */
		fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper { invoke(it) }
	}
	}
}
