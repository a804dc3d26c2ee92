/*
 * Holds the schema type objects and compiled selection lists that compiled fields of the
 * followed-home operations point to. Each ObjectType is built from its type name alone, and each
 * holder's values are built once, when that holder object is first touched. In
 * ListingStatsCompiledFields the two shared lists feed the outer one, so their declaration order
 * matters: an object's properties initialise top to bottom, and a list read before its initialiser
 * ran would be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.LocationType

/*
 * The schema types and fragment selections of the followed-home operations that their compiled
 * selections name but the tree does not hold.
 */

/** The Location a followed home's street and its parents are. */
object RegionTypes {
  /**
   * notNull() at the location field below wraps this type, so that field is required while this
   * object itself carries only the name.
   */
  val type: ObjectType = ObjectType.Builder("Location").build()
}

/**
 * Like its neighbours, this holder builds one ObjectType from a schema name, with no interfaces or
 * keys attached.
 */
object FollowedHomeDemand {
  val type: ObjectType = ObjectType.Builder("MyHomeFollowedHomeDemand").build()
}

object DemandDaysToSale {
  val type: ObjectType = ObjectType.Builder("DemandDaysToSale").build()
}

object MyHomeFollowedHomeDetails {
  val type: ObjectType = ObjectType.Builder("MyHomeFollowedHomeDetails").build()
}

object MyHomeFollowedHomeValuationRangeType {
  val type: ObjectType = ObjectType.Builder("MyHomeFollowedHomeValuationRange").build()
  /**
   * Shares the holder with type, so touching either one builds both.
   */
  val sectionType: ObjectType = ObjectType.Builder("MyHomeFollowedHomeValuationRangeSection").build()
}

/** The GraphBuyerDemand fragment. */
object ListingStatsCompiledFields {
  /**
   * Both the FormattedInt field and the FormattedFloat field below reuse this list, and each
   * selects a required __typename and a required formatted string.
   */
  private val formattedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
  )

  /**
   * Applied through the Location fragment, so a location selection asks for __typename both at
   * field level and inside the fragment.
   */
  private val locationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("type", LocationType.type.notNull()).build(),
  )

  /**
   * Only __typename and location are required; approxP50DaysToSell and the two formatted fields
   * may come back null.
   */
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("approxP50DaysToSell", GraphQLInt.type).build(),
    CompiledField.Builder("avgListingViewers", ObjectType.Builder("FormattedInt").build()).selections(formattedFields).build(),
    CompiledField.Builder("avgSoldPriceToAskingPrice", ObjectType.Builder("FormattedFloat").build()).selections(formattedFields).build(),
    CompiledField.Builder("location", RegionTypes.type.notNull()).selections(
      listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Location", listOf("Location")).selections(locationFields).build(),
      ),
    ).build(),
  )
}

/** The GraphHousingForm fragment. */
object DirectiveSet {
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primaryGroup", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("symbol", GraphQLString.type.notNull()).build(),
  )
}

/** The GraphMyHomeFollowedHomeValuationRangeSection fragment. */
object PriceFieldsSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("raw", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("quantifier", GraphQLString.type.notNull()).build(),
  )
}

/** The BigInt scalar that Money.amountInCents is. */
object BigInt {
  /**
   * The mapped class is named by a string, so the compiler does not check it against whatever
   * adapter handles BigInt values.
   */
  val type: com.apollographql.apollo.api.CustomScalarType = com.apollographql.apollo.api.CustomScalarType("BigInt", "kotlin.Long")
}

/** The union a recommended broker's agency is presented as: its name or its logo. */
object BrokerAgencyPresentationType {
  /**
   * Its possible types are the name presentation and the logo, so an agency value is one of these
   * two.
   */
  val type: com.apollographql.apollo.api.UnionType = com.apollographql.apollo.api.UnionType(
    "BrokerAgencyPresentation",
    ObjectType.Builder("BrokerAgencyNamePresentation").build(),
    ObjectType.Builder("Logo").build(),
  )
}

/** The GraphLabeledSalesInt fragment. */
object LabeledIntFragments {
  private val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLInt.type.notNull()).build(),
  )

  /**
   * Returns the same list, built at initialisation, on every call.
   */
  fun root(): List<CompiledSelection> = fields
}
