/*
 * Shows one multiple-choice survey question as a list of checkbox rows and tells the hosting
 * activity once it has been answered. The question travels as JSON in the arguments and reaches
 * the presenter in onCreateView. In onActivityCreated the presenter calls setup, which inflates
 * one row per choice and keeps each row's binding. Taps on a checkbox or its row go to the
 * presenter, which stores the selection and calls choiceChanged to set that checkbox and the
 * submit button.
 */
package se.torlenor.android.survey.multiplechoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.databinding.FragmentSurveyMultipleChoiceQuestionBinding
import se.torlenor.android.databinding.SurveyMultipleChoiceAnswerBinding
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice
import se.torlenor.android.survey.SurveyListener
import unnamed.ErrorDialogs

@AndroidEntryPoint
class SurveyMultipleChoiceQuestionFragment :
    Hilt_SurveyMultipleChoiceQuestionFragment(),
    SurveyMultipleChoiceQuestionView {

    @Inject lateinit var presenter: SurveyMultipleChoiceQuestionPresenter
    /**
     * Maps each choice to its inflated row so choiceChanged can find the checkbox to update; setup
     * fills it.
     */
    private val choiceBindings: HashMap<SurveyQuestionChoice, SurveyMultipleChoiceAnswerBinding> = HashMap()
    private lateinit var surveyListener: SurveyListener
    private lateinit var binding: FragmentSurveyMultipleChoiceQuestionBinding

    /**
     * Stays false until onActivityCreated, so isReady reports false before the presenter is asked
     * to set up the view.
     */
    private var ready = false

    override fun answerSent() {
        surveyListener.onQuestionAnswered()
    }

    override fun choiceChanged(updatedChoice: SurveyQuestionChoice, checked: Boolean, canSubmit: Boolean) {
        // canSubmit comes from the presenter and is true when any choice is selected.
        binding.submitButton.visibility = if (canSubmit) View.VISIBLE else View.GONE
        // After a row tap this is what flips the checkbox; after a checkbox tap the box already
        // shows the new state, so nothing changes. A choice with no row is ignored.
        choiceBindings[updatedChoice]?.checkbox?.isChecked = checked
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
            R.layout.fragment_survey_multiple_choice_question,
            container,
            false
        )
        // The presenter gets this view before initialize, so its later calls such as
        // activityCreated and choiceChanged can reach the fragment.
        lifecycle.addObserver(presenter)
        presenter.attachView(this)
        arguments?.let {
            // Reads back the string that newInstance wrote under the same key; without arguments
            // initialize is skipped.
            val question = Gson().fromJson(it.getString(ARG_QUESTION), SurveyQuestion::class.java)
            presenter.initialize(question)
        }
        return binding.root
    }

    override fun setup(question: SurveyQuestion) {
        binding.question = question
        binding.presenter = presenter
        // Clears rows from any earlier setup call so the choices are not added a second time.
        binding.choiceGroup.removeAllViews()
        // Each row is inflated without a parent, added to choiceGroup below and then indexed by
        // its choice.
        question.choices.forEach { choice ->
            val choiceBinding = DataBindingUtil.inflate<SurveyMultipleChoiceAnswerBinding>(
                LayoutInflater.from(activity),
                R.layout.survey_multiple_choice_answer,
                null,
                false
            ).apply {
                this.choice = choice
                // The fragment, choice and row binding are passed in because the handlers live in
                // the companion object, which has no fragment instance.
                checkbox.setOnClickListener { onCheckboxClicked(this@SurveyMultipleChoiceQuestionFragment, choice, this, it) }
                surveyChoiceContainer.setOnClickListener { onContainerClicked(this@SurveyMultipleChoiceQuestionFragment, choice, this, it) }
            }
            binding.choiceGroup.addView(choiceBinding.root)
            choiceBindings[choice] = choiceBinding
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
        fun newInstance(question: SurveyQuestion, gson: Gson): SurveyMultipleChoiceQuestionFragment {
            return SurveyMultipleChoiceQuestionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_QUESTION, gson.toJson(question))
                }
            }
        }

        /**
         * A CheckBox has already toggled itself when its click listener runs, so isChecked is the
         * new state. Example: tapping an unchecked box makes isChecked true, which calls
         * choiceSelected(choice, true).
         */
        private fun onCheckboxClicked(fragment: SurveyMultipleChoiceQuestionFragment, choice: SurveyQuestionChoice, binding: SurveyMultipleChoiceAnswerBinding, view: View) {
            fragment.presenter.choiceSelected(choice, binding.checkbox.isChecked)
        }

        // Tapping the row toggles the choice, so the new state is the opposite of the current one
        private fun onContainerClicked(fragment: SurveyMultipleChoiceQuestionFragment, choice: SurveyQuestionChoice, binding: SurveyMultipleChoiceAnswerBinding, view: View) {
            // A row tap leaves the checkbox unchanged until the presenter calls back through
            // choiceChanged.
            fragment.presenter.choiceSelected(choice, !binding.checkbox.isChecked)
        }
    }
}
