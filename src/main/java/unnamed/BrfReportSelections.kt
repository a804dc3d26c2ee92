/*
 * Describes, as Apollo compiled selections, what a response object must carry: a name,
 * registration number and year, an optional summary, and nested coordinates, annual report, report
 * data, listing cards, sale cards and top-selling brokers. Each private list is the sub-selection
 * for one nested object. It pairs __typename with a fragment on one concrete type that pulls in a
 * field set defined elsewhere. rootSelections attaches each of these lists to its field through
 * selections().
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BrfReportSelections {
  private val geometryPointSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build()
  )

  private val annualReportSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BrfAnnualReport", listOf("BrfAnnualReport")).selections(LinkFields.FIELDS).build()
  )

  private val reportDataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BrfReportData", listOf("BrfReportData")).selections(BrfReportDataSelections.fields).build()
  )

  /**
   * Unlike the other nested selections, the two card selections also request id directly, next to
   * their fragment.
   */
  private val listingCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val saleCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(SaleCardQueryFields.saleCardFields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val topSellingBrokerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BrfTopSellingBroker", listOf("BrfTopSellingBroker")).selections(BrfTopSellingBrokerSelections.fields).build()
  )

  /**
   * Kotlin initializes object properties in declaration order, so this list must stay below the
   * private lists it reads; declared above them, it would see them uninitialized. summary,
   * coordinates, annualReport and reportData may be null. The three list fields use
   * notNull().list().notNull(), so each is a non-null list whose elements are also non-null.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("registrationNumber", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("registrationYear", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("summary", GraphQLString.type).build(),
    CompiledField.Builder("coordinates", GeometryPointType.geometryPointType).selections(geometryPointSelections).build(),
    CompiledField.Builder("annualReport", BrfAnnualReportType.type).selections(annualReportSelections).build(),
    CompiledField.Builder("reportData", BrfReportDataType.type).selections(reportDataSelections).build(),
    CompiledField.Builder("listingCards", ListingCardType.type.notNull().list().notNull()).selections(listingCardSelections).build(),
    CompiledField.Builder("saleCards", SaleCardType.type.notNull().list().notNull()).selections(saleCardSelections).build(),
    CompiledField.Builder("topSellingBrokers", TopSellingBrokerType.type.notNull().list().notNull()).selections(topSellingBrokerSelections).build()
  )
}
