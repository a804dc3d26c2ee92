/*
 * Maps the GraphBroker GraphQL fragment to and from Kotlin objects for Apollo. Each class keeps a
 * private RESPONSE_FIELDS array, and its marshaller and invoke reader use the same indexes, so
 * index n always refers to the same field on write and on read. Reading goes from
 * GraphBroker.invoke into ProfileImage.invoke and Award.invoke, and Award then goes into
 * Fragments, which reads the GraphBrokerAward spread from the same reader. Writing follows the
 * same path through the nested marshaller methods.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphBroker(
    val __typename: String = "Broker",
    val id: String,
    val name: String?,
    val phoneNumber: String?,
    val textMessageNumber: String?,
    val email: String?,
    val hasActiveProfile: Boolean,
    val profileImage: ProfileImage?,
    val award: Award?
) : GraphqlFragment {
  /**
   * Writes each property under the field at the matching RESPONSE_FIELDS index, so reordering the
   * array without updating these indexes would write values under the wrong names.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast only works because index 1 is built with forCustomType and CustomType.ID, so
      // changing that entry to another factory makes this line throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], phoneNumber)
      writer.writeString(RESPONSE_FIELDS[4], textMessageNumber)
      writer.writeString(RESPONSE_FIELDS[5], email)
      writer.writeBoolean(RESPONSE_FIELDS[6], hasActiveProfile)
      // A null profileImage passes null here, which writes an empty value for a field that
      // RESPONSE_FIELDS declares nullable.
      writer.writeObject(RESPONSE_FIELDS[7], profileImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], award?.marshaller())
    }
  }

  companion object {
    /**
     * The fourth argument is the optional flag. Entries marked false (__typename, id,
     * hasActiveProfile) are read with !! in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forString("textMessageNumber", "textMessageNumber", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forBoolean("hasActiveProfile", "hasActiveProfile", null, false, null),
        ResponseField.forObject("profileImage", "profileImage", null, true, null),
        ResponseField.forObject("award", "award", null, true, null)
    )

    /**
     * This text must list the same fields as RESPONSE_FIELDS, including the url format argument
     * and the GraphBrokerAward spread inside award.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GraphBroker on Broker {
        |  __typename
        |  id
        |  name
        |  phoneNumber
        |  textMessageNumber
        |  email
        |  hasActiveProfile
        |  profileImage {
        |    __typename
        |    url(format: BROKER_PROFILE_LARGE)
        |  }
        |  award {
        |    __typename
        |    ... GraphBrokerAward
        |  }
        |}
        """.trimMargin()

    /**
     * Any of the three non-optional fields that is missing from the response makes its !! throw
     * NullPointerException, so no partial GraphBroker is ever built.
     */
    operator fun invoke(reader: ResponseReader): GraphBroker = GraphBroker(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2]),
        phoneNumber = reader.readString(RESPONSE_FIELDS[3]),
        textMessageNumber = reader.readString(RESPONSE_FIELDS[4]),
        email = reader.readString(RESPONSE_FIELDS[5]),
        hasActiveProfile = reader.readBoolean(RESPONSE_FIELDS[6])!!,
        profileImage = reader.readObject<ProfileImage>(RESPONSE_FIELDS[7]) { reader ->
          ProfileImage.invoke(reader)
        },
        award = reader.readObject<Award>(RESPONSE_FIELDS[8]) { reader ->
          Award.invoke(reader)
        }
    )

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can parse a GraphBroker.
     */
    fun Mapper(): ResponseFieldMapper<GraphBroker> = ResponseFieldMapper.invoke { reader ->
      GraphBroker.invoke(reader)
    }
  }

  data class ProfileImage(
      val __typename: String = "BrokerProfileImage",
      val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", mapOf("format" to "BROKER_PROFILE_LARGE"),
              true, null)
      )

      /**
       * Only __typename is forced non-null. A missing url simply leaves url null.
       */
      operator fun invoke(reader: ResponseReader): ProfileImage = ProfileImage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<ProfileImage> = ResponseFieldMapper.invoke { reader ->
        ProfileImage.invoke(reader)
      }
    }
  }

  data class Award(
      val __typename: String = "Award",
      val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into this same writer rather than a nested object, so
        // GraphBrokerAward's values sit at the award level next to __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets the same reader, so the award object's fields are read once for
       * __typename and again by the fragment.
       */
      operator fun invoke(reader: ResponseReader): Award = Award(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Award> = ResponseFieldMapper.invoke { reader ->
        Award.invoke(reader)
      }
    }

    data class Fragments(
        val graphBrokerAward: GraphBrokerAward
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          val fragmentGraphBrokerAward = this@Fragments.graphBrokerAward
          // Delegates to GraphBrokerAward's own marshaller, so its field layout is defined there,
          // not in this file.
          writer.writeFragment(fragmentGraphBrokerAward.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * If readFragment returns null, for example when the type condition does not match, the !!
         * throws, because an Award cannot exist without its GraphBrokerAward data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            graphBrokerAward = reader.readFragment<GraphBrokerAward>(RESPONSE_FIELDS[0]) { reader ->
              GraphBrokerAward.invoke(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }
}
