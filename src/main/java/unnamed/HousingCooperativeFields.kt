/*
 * Describes, as Apollo compiled selections, which fields a GraphQL operation reads for a housing
 * cooperative, including nested objects for a highlighted section, annual report, rating and
 * per-square-metre costs. Each nested object gets its own private list, and its parent field
 * attaches it through selections(). The lists are declared child first because object properties
 * initialise top to bottom, so a list referenced before its declaration would still be null. Only
 * listingFields is exposed, through fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

public object HousingCooperativeFields {
  /**
   * notNull() marks a type as non-nullable and list() wraps it as a list. Every level requests
   * __typename alongside its own fields.
   */
  private val tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * iconUrl is the only nullable field in this section. type is a schema enum that must be
   * present, and tags is a non-null list of non-null tag objects, each read with the tags
   * selection above.
   */
  private val highlightedSection: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("iconUrl", WebUrlScalar.scalarType).build(),
    CompiledField.Builder("type", HousingCooperativeHighlightedSectionType.type.notNull()).build(),
    CompiledField.Builder("tags", HousingCooperativeTagType.type.notNull().list().notNull()).selections(tags).build()
  )

  /**
   * year is nullable in the annual report but non-null in rating below, so only the rating
   * requires a year.
   */
  private val allabrfAnnualReport: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", WebUrlScalar.scalarType.notNull()).build(),
    CompiledField.Builder("year", CountMetricType.type).build()
  )

  private val rating: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("year", CountMetricType.type.notNull()).build(),
    CompiledField.Builder("value", HousingCooperativeRatingValue.type.notNull()).build()
  )

  /**
   * debtPerSqm and feePerSqm use the same cost type, and each reads only the formatted string.
   */
  private val debtPerSqm: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
  )

  private val feePerSqm: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
  )

  /**
   * The top-level selection. highlightedSection and allabrfAnnualReport build their ObjectType
   * inline by name, and they are nullable because they lack notNull(), as are rating, debtPerSqm
   * and feePerSqm.
   */
  private val listingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isAllabrfPlus", BooleanType.booleanType.notNull()).build(),
    CompiledField.Builder("totalUnits", CountMetricType.type).build(),
    CompiledField.Builder("registeredAt", CountMetricType.type.notNull()).build(),
    CompiledField.Builder("isPure", BooleanType.booleanType.notNull()).build(),
    CompiledField.Builder("allabrfUrl", WebUrlScalar.scalarType.notNull()).build(),
    CompiledField.Builder("allabrfAnalysisUrl", WebUrlScalar.scalarType.notNull()).build(),
    CompiledField.Builder("highlightedSection", com.apollographql.apollo.api.ObjectType.Builder("HighlightedSection").build()).selections(highlightedSection).build(),
    CompiledField.Builder("allabrfAnnualReport", com.apollographql.apollo.api.ObjectType.Builder("AllabrfAnnualReport").build()).selections(allabrfAnnualReport).build(),
    CompiledField.Builder("ownsProperty", BooleanType.booleanType).build(),
    CompiledField.Builder("allabrfPlusSubscriptionUrl", WebUrlScalar.scalarType).build(),
    CompiledField.Builder("rating", HousingCooperativeRating.type).selections(rating).build(),
    CompiledField.Builder("debtPerSqm", HousingCooperativeCostType.type).selections(debtPerSqm).build(),
    CompiledField.Builder("feePerSqm", HousingCooperativeCostType.type).selections(feePerSqm).build(),
    CompiledField.Builder("ownsProperty", BooleanType.booleanType).build(),
    CompiledField.Builder("allabrfPlusSubscriptionUrl", WebUrlScalar.scalarType).build()
  )

  /**
   * Returns the same list instance on every access.
   */
  public val fields: List<CompiledSelection>
    get() = listingFields
}
