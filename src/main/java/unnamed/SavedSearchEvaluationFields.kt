package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.NotificationRateEnum
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selections nest from the root field to its evaluation and then to each error.
 */
object SavedSearchEvaluationFields {

  private val customScalarBuilder = CustomScalars.builder

  /**
   * Selection for each errors entry. All three fields are non-null.
   */
  val errorFields = listOf(
    CompiledField.Builder("__typename", customScalarBuilder.stringType().notNull()).build(),
    CompiledField.Builder("field", customScalarBuilder.stringType().notNull()).build(),
    CompiledField.Builder("type", SavedSearchEvaluationErrorType.type.notNull()).build(),
  )

  /**
   * The errors list may be null, but its items may not. notificationRate is required.
   */
  val evaluationFields = listOf(
    CompiledField.Builder("__typename", customScalarBuilder.stringType().notNull()).build(),
    CompiledField.Builder("errors", SavedSearchEvaluationError.Companion.type.notNull().list()).selections(errorFields).build(),
    CompiledField.Builder("notificationRate", NotificationRateEnum.type.notNull()).build(),
  )

  /**
   * The single root field takes one argument, "search", bound from ObjectTypes.searchArg4.
   */
  val savedSearchEvaluationFields = listOf(
    CompiledField.Builder("savedSearchEvaluation", SavedSearchEvaluation.Companion.type.notNull())
      .arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg4).value(NameHolder("search")).build())).selections(evaluationFields).build(),
  )
}
