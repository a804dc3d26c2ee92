/*
 * Holds Apollo compiled selection trees for a current-user query that pages through saved
 * searches. Each list is one level of the tree, and a field's selections point at the list for the
 * level below: me, then savedSearchesV2, then nodes and pageInfo, then each result's images and
 * savedSearch. Object properties initialize top to bottom, so every list may only reference lists
 * declared above it; moving a list below its user would leave a null in the user's selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.ObjectType

object SavedSearchesSelections {
  /**
   * Selections for one card image; filename is required while lqipBase64 may be null.
   */
  val cardImageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder("CardImage", listOf("CardImage"))
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("filename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lqipBase64", GraphQLString.type).build(),
      ))
      .build()
  )

  /**
   * Selections for a saved search: its __typename, an id, and the shared SavedSearch fragment,
   * applied only when the type condition SavedSearch matches.
   */
  val savedSearchFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder("SavedSearch", listOf("SavedSearch"))
      .selections(SavedSearchSelections.root())
      .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * One result summary: newCount, a non-null list of non-null images capped by a limit argument
   * fixed at 3, and the required savedSearch.
   */
  val searchResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "newCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ObjectType.Builder("CardImage").build().notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(QueryArguments.limitArg).value(3).build()
      )).selections(cardImageFields)
      .build(),
    CompiledField.Builder(
      name = "savedSearch",
      type = ObjectType.Builder("SavedSearch").build().notNull()
    ).selections(savedSearchFields)
      .build()
  )

  /**
   * Paging info; endCursor is nullable, so a null cursor can be passed back as the after variable.
   */
  val pageInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = BooleanType.booleanType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The connection level, where nodes is a nullable list of nullable summaries while pageInfo is
   * always required.
   */
  val nodesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = ObjectType.Builder("SavedSearchResultSummary").build().list()
    ).selections(searchResultFields)
      .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = ObjectType.Builder("PageInfo").build().notNull()
    ).selections(pageInfoFields)
      .build()
  )

  /**
   * Both arguments read operation variables by name, after and first, so their values come from
   * the executing query rather than being fixed here.
   */
  val savedSearchesV2Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "savedSearchesV2",
      type = SavedSearchResultSummaryConnectionType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(QueryArguments.secondAfterArg).value(CompiledVariable(name = "after")).build(),
        CompiledArgument.Builder(QueryArguments.firstArg).value(CompiledVariable(name = "first")).build()
      )).selections(nodesFields)
      .build()
  )

  /**
   * Root selection; the current user must be non-null for the rest of the tree to be read.
   */
  val meFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = QueryArguments.currentUserType.notNull()
    ).selections(savedSearchesV2Fields)
      .build()
  )
}
