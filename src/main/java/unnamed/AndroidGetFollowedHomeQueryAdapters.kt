/*
 * Parses and writes the followed-home query's response and describes its compiled selections,
 * where me holds the myHomeFollowedHome result union. MyHomeFollowedHomeAdapter reads __typename
 * first, then rewinds once for each matching branch so that branch's adapter reads the same
 * object. The MyHomeFollowedHome branch nests GraphMyHomeFollowedHomeAdapter, which reads its own
 * fields, rewinds and hands the object to the list-item adapter. Its broker and card objects go
 * through obj(true) because their adapters rewind too. Every rewind here depends on the reader
 * buffering the current object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/*
 * The adapters and selections of AndroidGetFollowedHomeQuery and of the GraphMyHomeFollowedHome
 * fragment that the query names but the tree does not hold.
 */

object AndroidGetFollowedHomeDataAdapter : Adapter<AndroidGetFollowedHomeQuery.Data> {
  private val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetFollowedHomeQuery.Data {
    var me: AndroidGetFollowedHomeQuery.Me? = null
    // Reads me while selectName keeps returning 0 and stops at any other result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      me = FollowedHomeAdapter.obj().fromJson(reader, customScalarAdapters)
    }
    // If me was never read, missingField throws instead of building Data.
    return AndroidGetFollowedHomeQuery.Data(me ?: missingField(reader, "me"))
  }

  /**
   * Writes the single me field into an object the caller has opened; obj() adds the braces around
   * me itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetFollowedHomeQuery.Data) {
    writer.name("me")
    FollowedHomeAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}

/** The result union of `myHomeFollowedHome(id: $id)`: each inline fragment is read when __typename matches it. */
object MyHomeFollowedHomeAdapter : Adapter<AndroidGetFollowedHomeQuery.MyHomeFollowedHome> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetFollowedHomeQuery.MyHomeFollowedHome {
    var typename: String? = null
    // Only __typename is collected before any branch is read; the loop ends on the first result
    // other than 0.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // check throws IllegalStateException when no __typename was read, since every branch test
    // below depends on it.
    check(typename != null) { "__typename was not found" }
    // Asks whether the read typename is among the possible types of the given name, taking the
    // skip and defer settings from customScalarAdapters. For example, with typename
    // MyHomeLoginRequired only matches("MyHomeLoginRequired") is true, so only loginRequired is
    // filled and the other three branches stay null.
    fun matches(type: String) =
      possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)

    var followedHome: AndroidGetFollowedHomeQuery.OnMyHomeFollowedHome? = null
    if (matches("MyHomeFollowedHome")) {
      // Each branch rewinds first, because the __typename loop has moved the reader past the start
      // of the object.
      reader.rewind()
      followedHome = AndroidGetFollowedHomeOnFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
    }
    var loginRequired: AndroidGetFollowedHomeQuery.OnMyHomeLoginRequired? = null
    if (matches("MyHomeLoginRequired")) {
      reader.rewind()
      loginRequired = GetFollowedHomeLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    }
    var operationFailed: AndroidGetFollowedHomeQuery.OnMyHomeOperationFailed? = null
    if (matches("MyHomeOperationFailed")) {
      reader.rewind()
      operationFailed = GetFollowedHomeOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    }
    var notFound: AndroidGetFollowedHomeQuery.OnMyHomeFollowedHomeNotFound? = null
    if (matches("MyHomeFollowedHomeNotFound")) {
      reader.rewind()
      notFound = GetFollowedHomeNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }
    // Built by position: typename, then the four branches in the order they were tested above.
    return AndroidGetFollowedHomeQuery.MyHomeFollowedHome(typename, followedHome, loginRequired, operationFailed, notFound)
  }

  /**
   * Writes __typename and then every present branch flat into the same object; a null branch
   * writes nothing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetFollowedHomeQuery.MyHomeFollowedHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onMyHomeFollowedHome?.let { AndroidGetFollowedHomeOnFollowedHomeAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeLoginRequired?.let { GetFollowedHomeLoginRequiredAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeOperationFailed?.let { GetFollowedHomeOperationFailedAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeFollowedHomeNotFound?.let { GetFollowedHomeNotFoundAdapter.toJson(writer, customScalarAdapters, it) }
  }
}

/** `... on MyHomeFollowedHome { __typename ...GraphMyHomeFollowedHome id }` */
object AndroidGetFollowedHomeOnFollowedHomeAdapter : Adapter<AndroidGetFollowedHomeQuery.OnMyHomeFollowedHome> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetFollowedHomeQuery.OnMyHomeFollowedHome {
    var typename: String? = null
    var id: String? = null
    while (true) {
      // Takes __typename and id from the second MyHomeFollowedHome fragment before rewinding for
      // the shared fragment fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Back at the object's start, GraphMyHomeFollowedHomeAdapter reads the fragment's fields,
    // including the __typename and id already read here.
    reader.rewind()
    val home = GraphMyHomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws if __typename or id is absent, after the fragment read has already run.
    return AndroidGetFollowedHomeQuery.OnMyHomeFollowedHome(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphMyHomeFollowedHome = home,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetFollowedHomeQuery.OnMyHomeFollowedHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Written with no name, so the fragment's fields join this object beside __typename and id.
    GraphMyHomeFollowedHomeAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHome)
  }
}

object GetFollowedHomeNotFoundAdapter : Adapter<AndroidGetFollowedHomeQuery.OnMyHomeFollowedHomeNotFound> {
  /**
   * notFoundMessage is the alias that AndroidGetFollowedHomeSelections gives the message field, so
   * the response key is notFoundMessage rather than message.
   */
  private val RESPONSE_NAMES = listOf("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetFollowedHomeQuery.OnMyHomeFollowedHomeNotFound {
    var message: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      message = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return AndroidGetFollowedHomeQuery.OnMyHomeFollowedHomeNotFound(message ?: missingField(reader, "notFoundMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetFollowedHomeQuery.OnMyHomeFollowedHomeNotFound) {
    writer.name("notFoundMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}

/**
 * The GraphMyHomeFollowedHome fragment: the list item's fields (read again from the same object),
 * the recommended brokers and the similar listing and sale cards.
 */
object GraphMyHomeFollowedHomeAdapter : Adapter<GraphMyHomeFollowedHome> {
  /**
   * The when below maps each index to a field: 0 __typename, 1 recommendedBrokers, 2
   * similarListingCards, 3 similarSaleCards, 4 id.
   */
  private val RESPONSE_NAMES = listOf("__typename", "recommendedBrokers", "similarListingCards", "similarSaleCards", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHome {
    var typename: String? = null
    var recommendedBrokers: GraphMyHomeFollowedHome.RecommendedBrokers? = null
    var similarListingCards: List<GraphMyHomeFollowedHome.SimilarListingCard>? = null
    var similarSaleCards: List<GraphMyHomeFollowedHome.SimilarSaleCard>? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read through obj(true) because RecommendedBrokersWrapperAdapter rewinds over its object
        // to read the brokers.
        1 -> recommendedBrokers = RecommendedBrokersWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // Each card gets its own buffered object, since SimilarListingCardAdapter rewinds for
        // every card; an empty array gives an empty list.
        2 -> similarListingCards = SimilarListingCardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        3 -> similarSaleCards = SimilarSaleCardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After this adapter's own fields, the reader goes back to the object's start so
    // FollowedHomeResponseAdapter can read the list-item fields from the same object.
    reader.rewind()
    val listItem = FollowedHomeResponseAdapter.fromJson(reader, customScalarAdapters)
    // All five of this adapter's own fields are required; any missing one makes missingField
    // throw.
    return GraphMyHomeFollowedHome(
      __typename = typename ?: missingField(reader, "__typename"),
      recommendedBrokers = recommendedBrokers ?: missingField(reader, "recommendedBrokers"),
      similarListingCards = similarListingCards ?: missingField(reader, "similarListingCards"),
      similarSaleCards = similarSaleCards ?: missingField(reader, "similarSaleCards"),
      id = id ?: missingField(reader, "id"),
      graphMyHomeFollowedHomeListItem = listItem,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("recommendedBrokers")
    RecommendedBrokersWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.recommendedBrokers)
    writer.name("similarListingCards")
    SimilarListingCardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.similarListingCards)
    writer.name("similarSaleCards")
    SimilarSaleCardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.similarSaleCards)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Written with no name, so the list item's fields go into this object after id.
    FollowedHomeResponseAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeListItem)
  }
}

object RecommendedBrokersWrapperAdapter : Adapter<GraphMyHomeFollowedHome.RecommendedBrokers> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHome.RecommendedBrokers {
    var typename: String? = null
    // __typename is the wrapper's only own field; the broker data comes from BrokersAdapter
    // reading the same object after the rewind.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val brokers = BrokersAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs after BrokersAdapter has read, so a missing __typename throws only
    // once the brokers are parsed.
    return GraphMyHomeFollowedHome.RecommendedBrokers(typename ?: missingField(reader, "__typename"), brokers)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHome.RecommendedBrokers) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BrokersAdapter.toJson(writer, customScalarAdapters, value.graphRecommendedBrokers)
  }
}

object SimilarListingCardAdapter : Adapter<GraphMyHomeFollowedHome.SimilarListingCard> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHome.SimilarListingCard {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    // The rewound object is read again as a listing card, so the card sees the __typename and id
    // already taken above.
    val card = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
    return GraphMyHomeFollowedHome.SimilarListingCard(typename ?: missingField(reader, "__typename"), id ?: missingField(reader, "id"), card)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHome.SimilarListingCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
  }
}

object SimilarSaleCardAdapter : Adapter<GraphMyHomeFollowedHome.SimilarSaleCard> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHome.SimilarSaleCard {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    // Same pattern as the listing card: __typename and id first, then SaleCardAdapter reads the
    // whole object again.
    val card = SaleCardAdapter.fromJson(reader, customScalarAdapters)
    return GraphMyHomeFollowedHome.SimilarSaleCard(typename ?: missingField(reader, "__typename"), id ?: missingField(reader, "id"), card)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHome.SimilarSaleCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
  }
}

object AndroidGetFollowedHomeSelections {
  /**
   * Builds a non-null message field under the given alias, so each branch's message arrives under
   * its own response key.
   */
  private val message: (String) -> List<CompiledSelection> = { alias ->
    listOf(CompiledField.Builder("message", GraphQLString.type.notNull()).alias(alias).build())
  }

  /**
   * __typename comes first so MyHomeFollowedHomeAdapter can choose branches. The aliases match the
   * keys the branch adapters read, as notFoundMessage does for GetFollowedHomeNotFoundAdapter. The
   * second MyHomeFollowedHome fragment supplies the id that
   * AndroidGetFollowedHomeOnFollowedHomeAdapter reads.
   */
  private val followedHomeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(SimilarListingsQueryFields.fields).build(),
    CompiledFragment.Builder("MyHomeLoginRequired", listOf("MyHomeLoginRequired")).selections(message("loginRequiredMessage")).build(),
    CompiledFragment.Builder("MyHomeOperationFailed", listOf("MyHomeOperationFailed")).selections(message("operationErrorMessage")).build(),
    CompiledFragment.Builder("MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")).selections(message("notFoundMessage")).build(),
    CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build()),
    ).build(),
  )

  /**
   * myHomeFollowedHome's argument is defined by QueryArguments.idArg and takes its value from the
   * operation variable named id.
   */
  private val meSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("myHomeFollowedHome", MyHomeFollowedHomeType.resultType.notNull())
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.idArg).value(CompiledVariable("id")).build()))
      .selections(followedHomeSelections)
      .build(),
  )

  /**
   * The only root field is me, non-null, which nests the selections above.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", MeType.type.notNull()).selections(meSelections).build(),
  )
}
