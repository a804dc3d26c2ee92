/*
 * Builds Apollo compiled field selections for a savedSearchEvaluation field that takes a search
 * variable. The selection asks for the evaluation's typename, its notification rate and a list of
 * errors, each with a typename, a field and an error type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import se.torlenor.android.apollo.type.NotificationRateEnum
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SavedSearchEvaluationFields {

  val errorFields = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("field", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", SavedSearchEvaluationErrorType.type.notNull()).build(),
  )

  val evaluationFields = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("errors", com.apollographql.apollo.api.ObjectType.Builder("SavedSearchEvaluationError").build().notNull().list()).selections(errorFields).build(),
    CompiledField.Builder("notificationRate", NotificationRateEnum.type.notNull()).build(),
  )

  val savedSearchEvaluationFields = listOf(
    CompiledField.Builder("savedSearchEvaluation", SavedSearchEvaluation.SAVED_SEARCH_EVALUATION_TYPE.notNull())
      .arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg4).value(CompiledVariable("search")).build())).selections(evaluationFields).build(),
  )
}
