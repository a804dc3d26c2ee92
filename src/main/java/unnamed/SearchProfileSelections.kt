/*
 * Builds the compiled selection tree for the searchProfile query field from the innermost fields
 * outward.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selections for SearchProfile
 */
object SearchProfileSelections {
  /**
   * The object's vals are initialised in textual order, and each later list embeds earlier ones.
   * Moving a list below its user would hand that user a null.
   */
  private val priceFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("price", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("value", GraphQLInt.type.notNull()).build()
  )

  private val rangeFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("start", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLInt.type.notNull()).build()
  )

  private val barsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("bars", ObjectType.Builder("SupplyGraphBar").build().notNull().list().notNull()).selections(priceFields).build(),
      CompiledField.Builder("range", GraphRangeType.type.notNull()).selections(rangeFields).build()
  )

  private val messageFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type).build()
  )

  /**
   * __typename picks the fragment that applies. A SupplyGraph result reads barsFields, and an
   * AltResultInvalidArgument result reads only its message.
   */
  private val unionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("SupplyGraph", listOf("SupplyGraph")).selections(barsFields).build(),
      CompiledFragment.Builder("AltResultInvalidArgument", listOf("AltResultInvalidArgument")).selections(messageFields).build()
  )

  private val supplyGraphFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("supplyGraph", SupplyGraphResultType.type.notNull()).arguments(listOf(CompiledArgument.Builder(
              CompiledArgumentDefinition.Builder("SearchProfile.supplyGraph.input").build()
          ).value(CompiledVariable("input")).build())).selections(unionFields).build()
  )

  /**
   * The only public entry point, rooting the whole tree at a non-null searchProfile field.
   */
  val searchProfileFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchProfile", SearchProfileHolder.searchProfileNode.notNull()).selections(supplyGraphFields).build()
  )
}
