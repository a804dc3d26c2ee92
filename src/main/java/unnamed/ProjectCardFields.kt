/*
 * Apollo compiled selection set for a project card: type name, image URL, name and calculator URL,
 * each declared non-null, with the URLs typed through custom scalar types.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object ProjectCardFields {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder("imageUrl",
      WebUrlScalar.scalarType.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("calculatorUrl",
      CalculatorWebUrlProvider.calculatorWebUrl.notNull()).build()
  )
}
