/*
 * Asks the server, through a GraphQL query with no variables, whether rating prompts should be
 * shown, and turns the reply into a RatingPromptStatus. BaseInteractor supplies the execution and
 * post-execution schedulers. This class only builds the stream: it maps the service call's result
 * and converts it with toObservable.
 */
package se.torlenor.android.ratingprompt

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.ratingprompt.network.ShowRatingPromptsResponse
import se.torlenor.android.ratingprompt.network.ShowRatingPromptsService

class GetRatingPromptSettings @Inject constructor(
	executionScheduler: ExecutionScheduler,
	postExecutionScheduler: PostExecutionScheduler,
	private val showRatingPromptsService: ShowRatingPromptsService,
	private val graphQlHelper: GraphQlHelper
) : BaseInteractor<Void, RatingPromptStatus>(executionScheduler, postExecutionScheduler) {

	companion object {

		/**
		 * Casts the untyped response data to ShowRatingPromptsResponse. Data of another type, or
		 * null data, throws inside map, and the stream then ends with an error.
		 */
		private fun toRatingPromptStatus(response: GraphQlResponse<*>): RatingPromptStatus {
			return RatingPromptStatus((response.data as ShowRatingPromptsResponse).applicationSettings.showRatingPrompts)
		}
	}

	/**
	 * The parameter type is Void, which has no instances, so params is always null and is not
	 * read.
	 */
	override fun buildInteractorObservable(params: Void?): Observable<RatingPromptStatus> {
		return showRatingPromptsService
			.showRatingPrompts(
				GraphQlQueryWithoutVariables(graphQlHelper.getRatingPromptSettings)
			)
			.map { ratingPromptsResponse -> toRatingPromptStatus(ratingPromptsResponse) }
			.toObservable()
	}
}
