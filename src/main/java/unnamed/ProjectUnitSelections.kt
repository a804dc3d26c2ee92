/*
 * Lists the fields a GraphQL query selects on a project-unit page: its type name, a required total
 * and a list of ProjectUnit elements. Each element selects __typename followed by the fields of
 * the ProjectUnit fragment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ProjectUnitSelections {
  private val elements = listOf<CompiledSelection>(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(ProjectUnitFragmentSelections.SELECTIONS).build())

  val SELECTIONS = listOf<CompiledSelection>(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("elements",
      ObjectType.Builder("ProjectUnit").build().list()).selections(elements).build())
}
