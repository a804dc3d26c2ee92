package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphBrokerTipPropertyListing(
  public val __typename: String = "PropertyListing",
  public val broker: Broker?,
  public val municipality: Municipality?
) : GraphqlFragment {
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When broker is null, the safe call writes a null for the field rather than leaving it out.
    writer.writeObject(RESPONSE_FIELDS[1], broker?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], municipality?.marshaller())
  }

  public data class Broker1(
    public val __typename: String = "Broker",
    public val name: String?,
    public val profileImage: ProfileImage1?
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry at the same index, so the order here must match
     * the order of that array.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeObject(RESPONSE_FIELDS[2], profileImage?.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("profileImage", "profileImage", null, true, null)
      )

      /**
       * Mapper wraps invoke as a ResponseFieldMapper, so it can be passed where the library
       * expects a mapper.
       */
      public fun Mapper(): ResponseFieldMapper<Broker1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      public operator fun invoke(reader: ResponseReader): Broker1 {
        // __typename is declared non-optional (the false flag), so a missing value throws here
        // instead of giving a Broker1 with no type.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val profileImage = reader.readObject<ProfileImage1>(RESPONSE_FIELDS[2]) { objectReader ->
          ProfileImage1(objectReader)
        }
        return Broker1(
            __typename = __typename,
            name = name,
            profileImage = profileImage
        )
      }
    }
  }

  public data class HousingForm1(
    public val __typename: String = "HousingForm",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as __typename, so they end up in this
      // object, not in a nested one. invoke reads them back the same flat way.
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val graphHousingForm: GraphHousingForm
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphHousingForm.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The housing form fragment is read from the same object as its parent
          val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphHousingForm(fragmentReader)
          }!!
          return Fragments(
              graphHousingForm = graphHousingForm)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<HousingForm1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      public operator fun invoke(reader: ResponseReader): HousingForm1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // This passes the parent's reader, not a nested object reader, because marshaller writes
        // the fragment's fields into the parent object.
        val fragments = Fragments(reader)
        return HousingForm1(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  public data class Municipality1(
    public val __typename: String = "Location",
    public val fullName: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      public operator fun invoke(reader: ResponseReader): Municipality1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // fullName is declared non-optional, so a null in the response throws here instead of
        // building a Municipality1 without it.
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        return Municipality1(
            __typename = __typename,
            fullName = fullName
        )
      }
    }
  }

}
