/*
 * Converts a GraphQL listing-results fragment between Apollo response readers and writers and data
 * classes. Reading starts at the outer companion invoke. It reads the typename and total, then
 * builds each list element with Listing.invoke. That reader takes its own typename and passes the
 * same reader to Fragments.invoke, which parses the nested GraphPropertyListingItemLarge fragment.
 * Writing follows the same path through the nested marshallers. Each RESPONSE_FIELDS index must
 * stay in step with the read and write calls that use it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphListingResultsLarge(
  val __typename: String = "ListingResults",
  val total: Int,
  val listings: List<Listing>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      // A null list value writes no items. Otherwise each listing writes itself as an object
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], listings) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  data class Listing(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into this same writer rather than a separate object, matching
        // how invoke reads them from one reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val graphPropertyListingItemLarge: GraphPropertyListingItemLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphPropertyListingItemLarge.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result makes the double-bang throw, so every built Fragments holds a
          // property item.
          val graphPropertyListingItemLarge = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            GraphPropertyListingItemLarge(reader)
          }!!
          return Fragments(
            graphPropertyListingItemLarge = graphPropertyListingItemLarge
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Listing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Runs after the typename read, on the same reader, so the fragment's fields come from
        // this listing's object.
        val fragments = Fragments(reader)
        return Listing(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forInt("total", "total", null, false, null), 
      ResponseField.forList("listings", "listings", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): GraphListingResultsLarge {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val total = reader.readInt(RESPONSE_FIELDS[1])!!
      val listings = reader.readList<Listing>(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject<Listing> { reader ->
          Listing(reader)
        }
      }!!.map { it!! }
      return GraphListingResultsLarge(
        __typename = __typename,
        total = total,
        listings = listings
      )
    }

    fun Mapper(): ResponseFieldMapper<GraphListingResultsLarge> = ResponseFieldMapper { invoke(it)
        }

    /**
     * The text spreads GraphPropertyListingItemLarge, so any query document that uses it must also
     * include that fragment's definition.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphListingResultsLarge on ListingResults {\n" +
        "  __typename\n" +
        "  total\n" +
        "  listings {\n" +
        "    __typename\n" +
        "    ...GraphPropertyListingItemLarge\n" +
        "  }\n" +
        "}"
  }
}
