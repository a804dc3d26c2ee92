/*
 * Reads a BrokerTip fragment from a GraphQL response into Kotlin objects and writes it back out.
 * Each class pairs a RESPONSE_FIELDS array with a reader entry point (invoke, also wrapped by
 * Mapper) and a marshaller. Reading and writing use the same array indexes, so both sides must
 * change together. The top-level invoke calls the BrokerLogo and PropertyListing readers.
 * PropertyListing passes its own reader on to Fragments, which reads the
 * GraphBrokerTipPropertyListing fragment from that same object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphBrokerTip(
  val __typename: String = "BrokerTip",
  val id: String,
  val brokerLogo: BrokerLogo?,
  val imageUrls: List<String>,
  val propertyListing: PropertyListing,
  val title: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GraphBrokerTip.__typename)
      // id is a custom ID scalar, so it goes through writeCustom. The cast holds because
      // RESPONSE_FIELDS[1] is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@GraphBrokerTip.id)
      // A null brokerLogo passes null to writeObject, which matches the nullable field declared at
      // RESPONSE_FIELDS[2].
      writer.writeObject(RESPONSE_FIELDS[2], this@GraphBrokerTip.brokerLogo?.marshaller())
      // The list is non-null, and each item is written as a WEBURL custom scalar in list order.
      writer.writeList(RESPONSE_FIELDS[3], this@GraphBrokerTip.imageUrls) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeCustom(CustomType.WEBURL, value)
            }
          }
      writer.writeObject(RESPONSE_FIELDS[4], this@GraphBrokerTip.propertyListing.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@GraphBrokerTip.title)
    }
  }

  data class BrokerLogo(
    val __typename: String = "BrokerLogo",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BrokerLogo.__typename)
        // url may be null because its field is declared nullable in RESPONSE_FIELDS[1] below.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerLogo.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("url", "url", null, true,
            CustomType.WEBURL, null)
      )

      /**
       * Wraps invoke so it can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<BrokerLogo> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BrokerLogo {
        return BrokerLogo(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        )
      }
    }
  }

  data class PropertyListing(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PropertyListing.__typename)
        // The fragment's fields go into the same writer, not under a new object, so they sit
        // beside __typename in the propertyListing object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val graphBrokerTipPropertyListing: GraphBrokerTipPropertyListing
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphBrokerTipPropertyListing.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              graphBrokerTipPropertyListing = reader.readFragment<GraphBrokerTipPropertyListing>(RESPONSE_FIELDS[0]) { reader ->
                GraphBrokerTipPropertyListing(reader)
              }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PropertyListing> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): PropertyListing {
        return PropertyListing(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin removes each line's leading whitespace up to and including "|". For example, "  |
     * id" becomes "  id".
     */
    val FRAGMENT_DEFINITION: String =
        """fragment GraphBrokerTip on BrokerTip {
  |  __typename
  |  id
  |  brokerLogo {
  |    __typename
  |    url
  |  }
  |  imageUrls(format: PROPERTY_CARD3X)
  |  propertyListing {
  |    __typename
  |    ...GraphBrokerTipPropertyListing
  |  }
  |  title
  |}
  """.trimMargin()

    /**
     * The order is __typename, id, brokerLogo, imageUrls, propertyListing, title. It must match
     * the indexes in marshaller and invoke. The imageUrls entry carries format=PROPERTY_CARD3X to
     * mirror the argument in FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null),
      ResponseField.forObject("brokerLogo", "brokerLogo", null, true, null),
      ResponseField.forList("imageUrls", "imageUrls",
          mapOf(Pair("format", "PROPERTY_CARD3X")), false, null),
      ResponseField.forObject("propertyListing", "propertyListing", null, false, null),
      ResponseField.forString("title", "title", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<GraphBrokerTip> = ResponseFieldMapper { invoke(it) }

    /**
     * Every field except brokerLogo uses !!, so a missing required value throws
     * NullPointerException instead of building a partial object.
     */
    operator fun invoke(reader: ResponseReader): GraphBrokerTip {
      return GraphBrokerTip(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          brokerLogo = reader.readObject<BrokerLogo>(RESPONSE_FIELDS[2]) { reader ->
              BrokerLogo(reader) },
          imageUrls = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
          reader.readCustomType<String>(CustomType.WEBURL) as String
          }!!.map { it!! },
          propertyListing = reader.readObject<PropertyListing>(RESPONSE_FIELDS[4]) { reader ->
              PropertyListing(reader) }!!,
          title = reader.readString(RESPONSE_FIELDS[5])!!
      )
    }
  }
}
