package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import se.torlenor.android.apollo.type.NotificationRateEnum
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType

/**
 * Selections nest from the root field to its evaluation and then to each error.
 */
object SavedSearchEvaluationFields {

  private val customScalarBuilder = CustomScalars.builder

  /**
   * Selection for each errors entry. All three fields are non-null.
   */
  val errorFields = listOf(
    CompiledField.a("__typename", CompiledGraphQL._notNull(customScalarBuilder.stringType())).c(),
    CompiledField.a("field", CompiledGraphQL._notNull(customScalarBuilder.stringType())).c(),
    CompiledField.a("type", CompiledGraphQL._notNull(SavedSearchEvaluationErrorType.type)).c(),
  )

  /**
   * The errors list may be null, but its items may not. notificationRate is required.
   */
  val evaluationFields = listOf(
    CompiledField.a("__typename", CompiledGraphQL._notNull(customScalarBuilder.stringType())).c(),
    CompiledField.a("errors", CompiledGraphQL._list_2(CompiledGraphQL._notNull(SavedSearchEvaluationError.Companion.type))).e(errorFields).c(),
    CompiledField.a("notificationRate", CompiledGraphQL._notNull(NotificationRateEnum.type)).c(),
  )

  /**
   * The single root field takes one argument, "search", bound from ObjectTypes.searchArg4.
   */
  val savedSearchEvaluationFields = listOf(
    CompiledField.a("savedSearchEvaluation", CompiledGraphQL._notNull(SavedSearchEvaluation.Companion.type))
      .b(listOf(com.apollographql.apollo.api.e.a(ObjectTypes.searchArg4).b(NameHolder("search")).a())).e(evaluationFields).c(),
  )
}
