/*
 * Shows one free-text survey question and tells the hosting activity once it has been answered.
 * The question arrives as a JSON string in the arguments. onCreateView decodes it and hands it to
 * the presenter, which then drives this fragment through setup, updateSubmitButtonVisibility and
 * answerSent. The lifecycle sets the order: onAttach captures the listener, onCreateView binds the
 * layout and initializes the presenter, and onActivityCreated marks the view ready and asks the
 * presenter to fill it in.
 */
package se.torlenor.android.survey.freetext

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.extensions.hideKeyboard
import se.torlenor.android.databinding.FragmentSurveyFreeTextQuestionBinding
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.survey.SurveyListener
import unnamed.ErrorDialogs

@AndroidEntryPoint
class SurveyFreeTextQuestionFragment :
    Hilt_SurveyFreeTextQuestionFragment(),
    SurveyFreeTextQuestionView {

    @Inject lateinit var presenter: SurveyFreeTextQuestionPresenter
    private lateinit var surveyListener: SurveyListener
    private lateinit var binding: FragmentSurveyFreeTextQuestionBinding
    /**
     * Stays false until onActivityCreated, so isReady reports false between onCreateView and that
     * callback.
     */
    private var ready = false

    override fun answerSent() {
        // Hides the keyboard opened for typing the answer before control goes back to the hosting
        // activity.
        hideKeyboard()
        surveyListener.onQuestionAnswered()
    }

    override fun isReady(): Boolean {
        return ready
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before presenter.activityCreated so that isReady already returns true while the
        // presenter decides whether to call setup.
        ready = true
        presenter.activityCreated()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The hosting activity must implement SurveyListener; a failed cast is rethrown with a
            // message naming the context.
            surveyListener = context as SurveyListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SurveyListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survey_free_text_question,
            container,
            false
        )
        // The presenter gets this view before initialize, so its later calls such as
        // activityCreated can reach the fragment.
        lifecycle.addObserver(presenter)
        presenter.attachView(this)
        // Without arguments initialize is skipped, and the presenter's lateinit question stays
        // unset for the later setup call.
        arguments?.let {
            // Reads back the string that newInstance wrote under the same key.
            val question = Gson().fromJson(it.getString(ARG_QUESTION), SurveyQuestion::class.java)
            presenter.initialize(question)
        }
        return binding.root
    }

    override fun setup(question: SurveyQuestion) {
        // Runs only after onCreateView, because binding is lateinit and is assigned there.
        binding.question = question
        binding.presenter = presenter
    }

    override fun updateSubmitButtonVisibility(canSubmit: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
        binding.submitButton.visibility = when (canSubmit) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onDefaultError(message: String) {
        ErrorDialogs.showDefaultError(this, message)
    }

    override fun onServiceUnavailableError() {
        ErrorDialogs.showServiceUnavailableError(this)
    }

    companion object {
        private const val ARG_QUESTION = "question"

        /**
         * The question is stored as a JSON string in the Bundle; onCreateView decodes it with its
         * own Gson instance.
         */
        fun newInstance(question: SurveyQuestion, gson: Gson): SurveyFreeTextQuestionFragment {
            return SurveyFreeTextQuestionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_QUESTION, gson.toJson(question))
                }
            }
        }
    }
}
