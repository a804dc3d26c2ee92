package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment holding a listing's type name plus an optional broker and municipality.
 */
data class GraphBrokerTipPropertyListing(
  val __typename: String,
  val broker: Broker?,
  val municipality: Municipality?
) : GraphqlFragment {

  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null broker writes a null object, and the field is still written.
    writer.writeObject(RESPONSE_FIELDS[1], broker?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], municipality?.marshaller())
  }

  data class ProfileImage3(
    val __typename: String = "BrokerProfileImage",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * The url field is requested with the format argument BROKER_PROFILE_LARGE and may come back
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", mapOf<String, Any>("format" to "BROKER_PROFILE_LARGE"), true, null))

      fun Mapper(): ResponseFieldMapper<ProfileImage3> = ResponseFieldMapper.invoke { ProfileImage3.invoke(it) }

      operator fun invoke(reader: ResponseReader): ProfileImage3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val url = reader.readString(RESPONSE_FIELDS[1])
        // __typename is declared non-optional, so a null read throws NullPointerException instead
        // of falling back to the constructor default.
        return ProfileImage3(
          __typename = __typename!!,
          url = url
        )
      }
    }
  }

  data class Broker3(
    val __typename: String = "Broker",
    val name: String?,
    val profileImage: ProfileImage3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeObject(RESPONSE_FIELDS[2], profileImage?.marshaller())
    }

    companion object {
      /**
       * The index order here is the one marshaller and invoke both rely on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forObject("profileImage", "profileImage", null, true, null))

      fun Mapper(): ResponseFieldMapper<Broker3> = ResponseFieldMapper.invoke { Broker3.invoke(it) }

      operator fun invoke(reader: ResponseReader): Broker3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        val profileImage = reader.readObject<ProfileImage3>(RESPONSE_FIELDS[2]) { reader ->
            ProfileImage3.invoke(reader)
        }
        return Broker3(
          __typename = __typename!!,
          name = name,
          profileImage = profileImage
        )
      }
    }
  }

  data class HousingForm3(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written straight into this object's writer, so they sit beside
      // __typename instead of under a nested key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphHousingForm.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm.invoke(reader)
          }
          // A null fragment result throws NullPointerException here rather than producing a
          // HousingForm3 without GraphHousingForm.
          return Fragments(
            graphHousingForm = graphHousingForm!!
          )
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read here; Fragments reads the type name through its own forFragment
       * entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<HousingForm3> = ResponseFieldMapper.invoke { HousingForm3.invoke(it) }

      operator fun invoke(reader: ResponseReader): HousingForm3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // The fragment fields sit on the same response object as __typename, so they are read from
        // this reader rather than from a nested object.
        val fragments = Fragments.invoke(reader)
        return HousingForm3(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  data class Municipality3(
    val __typename: String = "Location",
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("fullName", "fullName", null, false, null))

      fun Mapper(): ResponseFieldMapper<Municipality3> = ResponseFieldMapper.invoke { Municipality3.invoke(it) }

      operator fun invoke(reader: ResponseReader): Municipality3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fullName = reader.readString(RESPONSE_FIELDS[1])
        // fullName is non-optional as well; a null value throws rather than producing a
        // Municipality3.
        return Municipality3(
          __typename = __typename!!,
          fullName = fullName!!
        )
      }
    }
  }

  companion object {
    /**
     * Indices must match the order used in marshaller; broker and municipality are both optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("broker", "broker", null, true, null), ResponseField.forObject("municipality", "municipality", null, true, null))
  }
}
