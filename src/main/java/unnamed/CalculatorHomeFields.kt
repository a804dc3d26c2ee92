/*
 * Builds Apollo compiled selection trees that describe the shape of a calculator home result, with
 * homeFields as the root. homeFields nests calculatorListFields under filteredCalculators and
 * calculatorDetailFields under topCalculator. In the list branch, featured and nonFeatured each
 * select __typename plus a Calculator fragment whose fields come from
 * CalculatorTypeCondition.fields. All lists are built once, when the object is first used.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object CalculatorHomeFields {
  private val stringType =CustomScalars.Builder
  private val type = CalculatorTypeHolder.calculatorType

  /**
   * Items of the featured list select __typename and spread the Calculator fragment, which applies
   * only when the runtime type is Calculator.
   */
  private val calculatorSelection = listOf(
      CompiledField.Builder(
          "__typename",
          stringType.scalarType().notNull()
      ).build(),
      CompiledFragment.Builder(
          "Calculator",
          listOf("Calculator")
      ).selections(CalculatorTypeCondition.fields).build()
  )

  /**
   * Same selection as calculatorSelection, kept as a separate list for the nonFeatured items.
   */
  private val calculatorSelectionNonFeatured = listOf(
      CompiledField.Builder(
          "__typename",
          stringType.scalarType().notNull()
      ).build(),
      CompiledFragment.Builder(
          "Calculator",
          listOf("Calculator")
      ).selections(CalculatorTypeCondition.fields).build()
  )

  private val calculatorListFields = listOf(
      CompiledField.Builder(
          "__typename",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "featured",
          type.notNull().list().notNull()
      ).selections(calculatorSelection).build(),
      CompiledField.Builder(
          "nonFeatured",
          type.notNull().list().notNull()
      ).selections(calculatorSelectionNonFeatured).build()
  )

  /**
   * Selection for topCalculator: every field is non-null, and calculatorUrl and logoUrl use their
   * own URL scalar types instead of the string type.
   */
  private val calculatorDetailFields = listOf(
      CompiledField.Builder(
          "__typename",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "buttonLabel",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "calculatorUrl",
          CalculatorWebUrlProvider.calculatorWebUrl.notNull()
      ).build(),
      CompiledField.Builder(
          "description",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "logoUrl",
          WebUrlScalar.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "name",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "title",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder(
          "hasHqPartnership",
          BooleanType.booleanType.notNull()
      ).build()
  )

  /**
   * The private lists above must stay declared before homeFields, because object properties
   * initialize top to bottom; otherwise these references would still be null.
   */
  val homeFields = listOf(
      CompiledField.Builder(
          "__typename",
          stringType.scalarType().notNull()
      ).build(),
      CompiledField.Builder("description", stringType.scalarType()).build(),
      CompiledField.Builder("filteredCalculators", CalculatorsTypes.calculatorsType).selections(calculatorListFields).build(),
      CompiledField.Builder("topCalculator", TopCalculatorTypes.topCalculatorType).selections(calculatorDetailFields).build()
  )
}
