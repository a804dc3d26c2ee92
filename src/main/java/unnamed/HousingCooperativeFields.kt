package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

public object HousingCooperativeFields {
  private val tags: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("name", GraphQLString.type.notNull()).c()
  )

  /**
   * tags is a required list of required items, but it may be empty. iconUrl is the only optional
   * field here.
   */
  private val highlightedSection: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("title", GraphQLString.type.notNull()).c(),
    CompiledField.a("iconUrl", WebUrlScalar.scalarType).c(),
    CompiledField.a("type", HousingCooperativeHighlightedSectionType.type.notNull()).c(),
    CompiledField.a("tags", HousingCooperativeTagType.type.notNull().list().notNull()).e(tags).c()
  )

  /**
   * year is optional in the annual report, but it is required in rating below.
   */
  private val allabrfAnnualReport: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("url", WebUrlScalar.scalarType.notNull()).c(),
    CompiledField.a("year", IntType.CountMetricType).c()
  )

  private val rating: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("year", IntType.CountMetricType.notNull()).c(),
    CompiledField.a("value", HousingCooperativeRatingValue.type.notNull()).c()
  )

  /**
   * debtPerSqm and feePerSqm share one cost type and shape. Each keeps its own list so the two
   * selections can change independently.
   */
  private val debtPerSqm: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("formatted", GraphQLString.type.notNull()).c()
  )

  private val feePerSqm: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("formatted", GraphQLString.type.notNull()).c()
  )

  /**
   * Root selection for a housing cooperative. Nested objects take their sub-selections through
   * e(...). Fields without notNull may be absent, so readers must handle null for totalUnits,
   * highlightedSection, allabrfAnnualReport, rating, debtPerSqm, feePerSqm and ownsProperty.
   */
  private val listingFields: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("name", GraphQLString.type.notNull()).c(),
    CompiledField.a("isAllabrfPlus", BooleanType.booleanType.notNull()).c(),
    CompiledField.a("totalUnits", IntType.CountMetricType).c(),
    CompiledField.a("registeredAt", IntType.CountMetricType.notNull()).c(),
    CompiledField.a("isPure", BooleanType.booleanType.notNull()).c(),
    CompiledField.a("allabrfUrl", WebUrlScalar.scalarType.notNull()).c(),
    CompiledField.a("allabrfAnalysisUrl", WebUrlScalar.scalarType.notNull()).c(),
    CompiledField.a("highlightedSection", HousingCooperativeHighlightedSection.type).e(highlightedSection).c(),
    CompiledField.a("allabrfAnnualReport", HousingCooperativeAnnualReport.type).e(allabrfAnnualReport).c(),
    CompiledField.a("ownsProperty", BooleanType.booleanType).c(),
    CompiledField.a("allabrfPlusSubscriptionUrl", WebUrlScalar.scalarType).c(),
    CompiledField.a("rating", HousingCooperativeRating.type).e(rating).c(),
    CompiledField.a("debtPerSqm", HousingCooperativeCostType.type).e(debtPerSqm).c(),
    CompiledField.a("feePerSqm", HousingCooperativeCostType.type).e(feePerSqm).c(),
    CompiledField.a("ownsProperty", BooleanType.booleanType).c(),
    CompiledField.a("allabrfPlusSubscriptionUrl", WebUrlScalar.scalarType).c()
  )

  /**
   * Exposes the root selection list.
   */
  public val fields: List<f24>
    get() = listingFields
}
