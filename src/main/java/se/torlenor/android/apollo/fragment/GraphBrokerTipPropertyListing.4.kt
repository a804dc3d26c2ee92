package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphBrokerTipPropertyListing(
  val __typename: String,
  val id: String,
  val area: String?,
  val broker: Broker?,
  val housingForm: HousingForm,
  val municipality: Municipality?,
  val streetAddress: String?,
  val title: String
) : GraphqlFragment {
  /**
   * Variants of the listing type implement this so each one can be written by its own marshaller.
   */
  interface GraphBrokerTipPropertyListingPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AskingPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AskingPrice.__typename)
      // The fragment writes its fields into the same writer, so the output stays flat, matching
      // the way the fields are read.
      this@AskingPrice.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader rather than from a nested object, because fragment
        // fields sit beside __typename in one response object.
        val fragments = Fragments(reader)
        AskingPrice(__typename = __typename, fragments = fragments)
      }

      /**
       * The capitalised name makes Mapper() read like a constructor; the suppression keeps the
       * naming lint quiet.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
        AskingPrice(it)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // GraphMoney is required here; if it is absent, `!!` throws NullPointerException instead
          // of yielding a partial AskingPrice.
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          Fragments(graphMoney = graphMoney)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  data class AsActivePropertyListing(
    val __typename: String = "ActivePropertyListing",
    val id: String,
    val area: String?,
    val broker: Broker1?,
    val housingForm: HousingForm1,
    val municipality: Municipality1?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice?,
    val livingArea: Double?
  ) : GraphBrokerTipPropertyListingPropertyListing {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsActivePropertyListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsActivePropertyListing.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsActivePropertyListing.area)
      // A null broker yields a null marshaller, which writes the field as null rather than
      // skipping it.
      writer.writeObject(RESPONSE_FIELDS[3], this@AsActivePropertyListing.broker?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsActivePropertyListing.housingForm.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@AsActivePropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], this@AsActivePropertyListing.streetAddress)
      writer.writeString(RESPONSE_FIELDS[7], this@AsActivePropertyListing.title)
      writer.writeObject(RESPONSE_FIELDS[8], this@AsActivePropertyListing.askingPrice?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[9], this@AsActivePropertyListing.livingArea)
    }

    companion object {
      /**
       * The order of this array is the contract: the marshaller and the reader address fields by
       * index, so inserting or reordering entries shifts every field. The nullable flags must
       * agree with the `!!` reads below (__typename, id, housingForm and title are the non-null
       * ones).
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
        ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
        ResponseField.forDouble("livingArea", "livingArea", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id is the ID custom type read as a String; the cast is needed because the custom-type
        // read and write calls take CustomTypeField.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val area = readString(RESPONSE_FIELDS[2])
        val broker = readObject<Broker1>(RESPONSE_FIELDS[3]) { reader ->
          Broker1(reader)
        }
        // housingForm is declared non-null, so a missing value fails parsing here with
        // NullPointerException.
        val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[4]) { reader ->
          HousingForm1(reader)
        }!!
        val municipality = readObject<Municipality1>(RESPONSE_FIELDS[5]) { reader ->
          Municipality1(reader)
        }
        val streetAddress = readString(RESPONSE_FIELDS[6])
        val title = readString(RESPONSE_FIELDS[7])!!
        val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[8]) { reader ->
          AskingPrice(reader)
        }
        val livingArea = readDouble(RESPONSE_FIELDS[9])
        AsActivePropertyListing(
          __typename = __typename,
          id = id,
          area = area,
          broker = broker,
          housingForm = housingForm,
          municipality = municipality,
          streetAddress = streetAddress,
          title = title,
          askingPrice = askingPrice,
          livingArea = livingArea
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper.invoke {
        AsActivePropertyListing(it)
      }
    }
  }
}
