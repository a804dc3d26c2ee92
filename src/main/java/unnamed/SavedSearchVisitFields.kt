/*
 * Declares the compiled selection for the savedSearchVisit field, a non-null Boolean. Its
 * savedSearchId argument is bound to the operation variable of the same name, so the value comes
 * from the variables supplied when the operation runs.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object SavedSearchVisitFields {
  /**
   * Fields
   *
   *  - savedSearchVisit(savedSearchId: $savedSearchId): Boolean!
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedSearchVisit",
      type = BooleanType.Companion.booleanType.notNull()
    ).arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("savedSearchId").build()).value(CompiledVariable("savedSearchId")).build())).build()
  )
}
