package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType

/**
 * The __typename default only applies to direct construction. The reader always passes the value
 * from the response.
 */
data class GraphBrokerTipPropertyListing(
    val __typename: String = "PropertyListing",
    val id: String,
    val area: String?,
    val broker: Broker?,
    val housingForm: HousingForm,
    val municipality: Municipality?,
    val streetAddress: String?,
    val title: String,
    val asActivePropertyListing: AsActivePropertyListing?,
    val asProjectUnit: AsProjectUnit?,
    val asProject: AsProject?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast relies on entry 1 having been built with forCustomType, and it is repeated in the
      // reader.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], area)
      writer.writeObject(RESPONSE_FIELDS[3], broker?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], housingForm.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], streetAddress)
      writer.writeString(RESPONSE_FIELDS[7], title)
      // A null fragment marshaller writes nothing, so only the branch that was read is written
      // back.
      writer.writeFragment(asActivePropertyListing?.marshaller())
      writer.writeFragment(asProjectUnit?.marshaller())
      writer.writeFragment(asProject?.marshaller())
    }
  }

  companion object {
    /**
     * Order matters: the marshaller and the reader both reach these entries by index, so inserting
     * or reordering one shifts every later field. The three fragment entries share the
     * "__typename" key and differ only by their type condition.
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
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("ActivePropertyListing")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("ProjectUnit")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Project"))))
    )

    val FRAGMENT_DEFINITION: String =
        """
        |fragment GraphBrokerTipPropertyListing on PropertyListing {
        |  __typename
        |  id
        |  area
        |  broker {
        |    __typename
        |    name
        |    profileImage {
        |      __typename
        |      url(format: BROKER_PROFILE_LARGE)
        |    }
        |  }
        |  housingForm {
        |    __typename
        |    ...GraphHousingForm
        |  }
        |  municipality {
        |    __typename
        |    fullName
        |  }
        |  streetAddress
        |  title
        |  ... on ActivePropertyListing {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    livingArea
        |  }
        |  ... on ProjectUnit {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    livingArea
        |  }
        |  ... on Project {
        |    formattedLivingAreaRange
        |    formattedLowestPrice
        |    hbpEnabled
        |  }
        |}
        """.trimMargin()

    /**
     * Wraps invoke so the fragment can be handed to Apollo as a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<GraphBrokerTipPropertyListing> =
        ResponseFieldMapper.invoke { reader -> invoke(reader) }

    operator fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing = reader.run {
      // The !! here and on id, housingForm and title match the non-nullable flags in
      // RESPONSE_FIELDS. A missing value throws instead of building a listing with absent required
      // data.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val area = readString(RESPONSE_FIELDS[2])
      val broker = readObject<Broker>(RESPONSE_FIELDS[3]) { reader ->
        Broker(reader)
      }

      val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[4]) { reader ->
        HousingForm(reader)
      }!!

      val municipality = readObject<Municipality>(RESPONSE_FIELDS[5]) { reader ->
        Municipality(reader)
      }

      val streetAddress = readString(RESPONSE_FIELDS[6])
      val title = readString(RESPONSE_FIELDS[7])!!
      // Each fragment read yields a value only when the response's __typename matches its
      // condition. Because the three conditions name different types, at most one of the three is
      // non-null for a given listing.
      val activePropertyListing = readFragment<AsActivePropertyListing>(RESPONSE_FIELDS[8]) { reader ->
        AsActivePropertyListing(reader)
      }

      val projectUnit = readFragment<AsProjectUnit>(RESPONSE_FIELDS[9]) { reader ->
        AsProjectUnit(reader)
      }

      val project = readFragment<AsProject>(RESPONSE_FIELDS[10]) { reader ->
        AsProject(reader)
      }

      GraphBrokerTipPropertyListing(__typename, id, area, broker, housingForm, municipality,
          streetAddress, title, activePropertyListing, projectUnit, project)
    }
  }

  data class ProfileImage(
    val __typename: String = "BrokerProfileImage",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@ProfileImage.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ProfileImage.url)
      }
    }

    companion object {
      /**
       * The format argument must stay identical to the url(format: ...) argument in
       * FRAGMENT_DEFINITION, or this field is looked up with different arguments than were
       * requested.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", mapOf<String, Any>("format" to "BROKER_PROFILE_LARGE"), true, null)
      )

      fun Mapper(): ResponseFieldMapper<ProfileImage> =
          ResponseFieldMapper.invoke { reader -> invoke(reader) }

      operator fun invoke(reader: ResponseReader): ProfileImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        ProfileImage(__typename, url)
      }
    }
  }
}
