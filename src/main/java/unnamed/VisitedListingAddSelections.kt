/*
 * Describes the selection for a visitedListingAdd field that returns a non-null Boolean and takes
 * one argument bound to the listingId variable.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

public object VisitedListingAddSelections {
  /**
   * The argument's definition comes from ApiFieldDefinitions.listingIdFive, and its value is read
   * from the operation's listingId variable.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("visitedListingAdd", BooleanType.booleanType.notNull()).arguments(listOf(
          CompiledArgument.Builder(
        ApiFieldDefinitions.listingIdFive
      ).value(CompiledVariable("listingId")).build()
      )).build()
  )
}
