/*
 * Builds the compiled selection tree for a rooms object: its __typename plus bathroom, kitchen and
 * otherRooms, each a non-null ConditionScoreType that in turn selects __typename and score. Only
 * roomsFields is exposed, and it returns the same prebuilt list on every call. The three child
 * lists are identical but kept separate, one per parent field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object RoomsFieldSelections {
  /**
   * Object properties initialize top to bottom, so these child lists must stay declared above
   * RoomsSelections, which uses them. score has no notNull(), so the response may carry null for
   * it, unlike __typename.
   */
  private val ScoreSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "score",
          type = ScalarTypes.floatType
      )
      .build()
  )

  private val KitchenSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "score",
          type = ScalarTypes.floatType
      )
      .build()
  )

  private val OtherRoomsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "score",
          type = ScalarTypes.floatType
      )
      .build()
  )

  private val RoomsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "bathroom",
          type = ConditionScoreType.type.notNull()
      )
      .selections(ScoreSelections)
      .build(),
      CompiledField.Builder(
          name = "kitchen",
          type = ConditionScoreType.type.notNull()
      )
      .selections(KitchenSelections)
      .build(),
      CompiledField.Builder(
          name = "otherRooms",
          type = ConditionScoreType.type.notNull()
      )
      .selections(OtherRoomsSelections)
      .build()
  )

  val roomsFields: List<CompiledSelection>
    get() = RoomsSelections
}
