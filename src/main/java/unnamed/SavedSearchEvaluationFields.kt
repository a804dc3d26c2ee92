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
    CompiledField.a("__typename", customScalarBuilder.stringType().notNull()).c(),
    CompiledField.a("field", customScalarBuilder.stringType().notNull()).c(),
    CompiledField.a("type", SavedSearchEvaluationErrorType.type.notNull()).c(),
  )

  /**
   * The errors list may be null, but its items may not. notificationRate is required.
   */
  val evaluationFields = listOf(
    CompiledField.a("__typename", customScalarBuilder.stringType().notNull()).c(),
    CompiledField.a("errors", SavedSearchEvaluationError.Companion.type.notNull().list()).e(errorFields).c(),
    CompiledField.a("notificationRate", NotificationRateEnum.type.notNull()).c(),
  )

  /**
   * The single root field takes one argument, "search", bound from ObjectTypes.searchArg4.
   */
  val savedSearchEvaluationFields = listOf(
    CompiledField.a("savedSearchEvaluation", SavedSearchEvaluation.Companion.type.notNull())
      .b(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg4).value(NameHolder("search")).build())).e(evaluationFields).c(),
  )
}
