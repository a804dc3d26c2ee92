/*
 * A dialog fragment that asks the user to rate the app, offering an in-app review, an email
 * feedback draft or closing. The review manager is created on attach. When the view is created, a
 * review-flow request starts, and on success its result is stored in reviewInfo. The rate button
 * then launches the in-app flow with that info, or opens the store page when no info has arrived
 * or the request failed. The dialog's display and each button press are reported to the tracker.
 */
package se.torlenor.android.ratingprompt

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.databinding.RatingPromptBinding

@AndroidEntryPoint
class RatingPromptDialog : Hilt_RatingPromptDialog() {

	@Inject
	lateinit var buildConfigProvider: TorlenorBuildConfigProvider

	@Inject
	lateinit var tracker: RatingPromptTracker

	private lateinit var binding: RatingPromptBinding
	private lateinit var reviewManager: ReviewManager
	/**
	 * Stays null until the review request succeeds; the rate button checks it to choose between
	 * the in-app review and the store page.
	 */
	private var reviewInfo: ReviewInfo? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = RatingPromptBinding.inflate(inflater, container, false)
		tracker.playStorePromptShown()
		// Relies on onAttach, which runs before this, to have set reviewManager; the listener
		// fills reviewInfo later, whenever the request finishes.
		val task = reviewManager.requestReviewFlow()
		task.addOnCompleteListener { t -> onReviewRequestCompleted(task, t) }
		return binding.root
	}

	override fun onAttach(context: Context) {
		reviewManager = ReviewManagerFactory.create(context)
		super.onAttach(context)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState).apply {
			// Removes the window's title bar; the feature must be requested before content is
			// added, so it is set as soon as the dialog is made.
			this.window?.requestFeature(Window.FEATURE_NO_TITLE)
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Listeners are attached here because binding is set by onCreateView, which runs before
		// this.
		binding.ratingReviewButton.setOnClickListener(::onRatingButtonClicked)
		binding.ratingEmailButton.setOnClickListener(::onEmailFeedbackButtonClicked)
		binding.ratingCloseButton.setOnClickListener(::onCloseButtonClicked)
	}

	private fun onRatingButtonClicked(view: View) {
		tracker.rateButtonClicked()
		val reviewInfo = reviewInfo
		if (reviewInfo == null) {
			val playStoreIntent = Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=se.torlenor.android")
			)
			startActivity(playStoreIntent)
			dismiss()
		} else {
			// The dialog is dismissed first, and the review flow is then started with the host
			// activity rather than this fragment.
			dismiss()
			val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
			flow.addOnCompleteListener(::onReviewFlowCompleted)
		}
	}

	// The outcome of the review flow is not used.
	private fun onReviewFlowCompleted(task: Task<*>) {
	}

	private fun onEmailFeedbackButtonClicked(view: View) {
		tracker.emailFeedbackButtonClicked()
		val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
			// Builds a mailto draft to the support address, with the app version, SDK level,
			// device model and manufacturer filled into the body template.
			data = Uri.fromParts("mailto", getString(R.string.play_store_support_email), null)
			putExtra(Intent.EXTRA_SUBJECT, getString(R.string.play_store_feedback_mail_subject))
			putExtra(
				Intent.EXTRA_TEXT,
				getString(
					R.string.play_store_feedback_mail_body,
					buildConfigProvider.versionName,
					buildConfigProvider.sdkVersion,
					buildConfigProvider.deviceModel,
					buildConfigProvider.deviceManufacturer
				)
			)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		// A chooser lets the user pick a mail app, and the dialog closes right after.
		startActivity(Intent.createChooser(mailIntent, getString(R.string.play_store_send_email)))
		dismiss()
	}

	private fun onCloseButtonClicked(view: View) {
		tracker.closeButtonClicked()
		dismiss()
	}

	/**
	 * request and completed are the same task, as passed from onCreateView, so its result is read
	 * only after isSuccessful is true.
	 */
	private fun onReviewRequestCompleted(request: Task<ReviewInfo>, completed: Task<ReviewInfo>) {
		if (completed.isSuccessful) {
			reviewInfo = request.result
			tracker.trackInAppReviewSuccess()
		} else {
			tracker.trackInAppReviewError()
		}
	}

	companion object {
		const val TAG = "ratingPrompt"

		@JvmStatic
		fun newInstance(): RatingPromptDialog {
			return RatingPromptDialog()
		}
	}
}
