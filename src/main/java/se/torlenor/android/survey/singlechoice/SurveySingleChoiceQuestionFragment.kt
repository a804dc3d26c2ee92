/*
 * Shows one single-choice survey question as a list of answer rows, each with a checkbox. The
 * question travels in the fragment arguments as a Gson JSON string and is decoded in onCreateView,
 * which attaches the view to the injected presenter and passes the question to it. Later,
 * onActivityCreated marks the fragment ready and asks the presenter to call setup, which builds
 * one row per choice. Taps on a row go to the presenter, which calls back choiceChanged so that
 * exactly the selected row stays checked. A submitted answer is reported to the host activity
 * through SurveyListener.
 */
package se.torlenor.android.survey.singlechoice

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
import se.torlenor.android.databinding.FragmentSurveySingleChoiceQuestionBinding
import se.torlenor.android.databinding.SurveySingleChoiceAnswerBinding
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice
import se.torlenor.android.survey.SurveyListener
import unnamed.ErrorDialogs

/**
 * A simple Fragment subclass.
 * Use the [SurveySingleChoiceQuestionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class SurveySingleChoiceQuestionFragment : Hilt_SurveySingleChoiceQuestionFragment(), SurveySingleChoiceQuestionView {

    private lateinit var binding: FragmentSurveySingleChoiceQuestionBinding

    private lateinit var surveyListener: SurveyListener

    @Inject
    lateinit var presenter: SurveySingleChoiceQuestionPresenter

    /**
     * Links each choice to its inflated row so that choiceChanged can reach that row's checkbox;
     * it is filled in setup.
     */
    private val choiceBindings: HashMap<SurveyQuestionChoice, SurveySingleChoiceAnswerBinding> = HashMap()

    /**
     * Becomes true only in onActivityCreated and is reported through isReady.
     */
    private var ready: Boolean = false

    companion object {
        /**
         * The question is stored as JSON under the "question" key; onCreateView reads that same
         * key back with a new Gson instance.
         */
        fun newInstance(question: SurveyQuestion, gson: Gson):
                SurveySingleChoiceQuestionFragment {

            val fragment = SurveySingleChoiceQuestionFragment()
            val questionString = gson.toJson(question)
            val args = Bundle()
            args.putString("question", questionString)
            fragment.arguments = args

            return fragment
        }
    }

    override fun isReady(): Boolean {
        return ready
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement SurveyListener; otherwise the cast failure is
            // rethrown with a message naming the context.
            surveyListener = context as SurveyListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SurveyListener")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The flag is set before the presenter is notified, so isReady already returns true while
        // the presenter runs activityCreated.
        ready = true
        presenter.activityCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_survey_single_choice_question, container,
            false
        )

        // The view is attached before initialize, and the binding exists before setup can run from
        // onActivityCreated.
        lifecycle.addObserver(presenter)
        presenter.attachView(this)

        arguments?.let {
            val questionString = it.getString("question")
            val question = Gson().fromJson(questionString, SurveyQuestion::class.java)
            presenter.initialize(question)
        }

        return binding.root
    }

    override fun setup(question: SurveyQuestion) {
        binding.question = question
        binding.presenter = presenter

        // Clearing the group keeps a repeated setup from adding duplicate rows; map entries for
        // the same choices are simply replaced.
        binding.choiceGroup.removeAllViews()

        for (choice in question.choices) {
            val answerBinding = answerBinding(choice)
            binding.choiceGroup.addView(answerBinding.root)

            choiceBindings[choice] = answerBinding
        }
    }

    override fun choiceChanged(
        oldSelectedChoice: SurveyQuestionChoice?,
        newSelectedChoice: SurveyQuestionChoice
    ) {

        // On the first selection the old choice is null, so the only step is to check the new one.
        oldSelectedChoice?.let {
            val answer = choiceBindings[it]
            answer?.checkbox?.isChecked = false
        }

        val answer = choiceBindings[newSelectedChoice]
        // If the same choice is tapped again, the old and new rows are the same, so it is
        // unchecked and then checked again and stays checked.
        answer?.checkbox?.isChecked = true

        // The submit button becomes visible after the first selection and is never hidden again
        // here.
        binding.submitButton.visibility = View.VISIBLE
    }

    override fun answerSent() {
        surveyListener.onQuestionAnswered()
    }

    override fun onDefaultError(errorMessage: String?) {
        ErrorDialogs.showDefaultError(this, errorMessage)
    }

    override fun onServiceUnavailableError() {
        ErrorDialogs.showServiceUnavailableError(this)
    }

    private fun answerBinding(choice: SurveyQuestionChoice):
            SurveySingleChoiceAnswerBinding {

        // The row is inflated with no parent and is not attached; setup adds it to choiceGroup.
        val answerBinding = DataBindingUtil.inflate<SurveySingleChoiceAnswerBinding>(
            LayoutInflater.from(activity),
            R.layout.survey_single_choice_answer, null, false
        )

        // Tapping the checkbox toggles it on its own, but choiceChanged then sets the checked
        // state directly, which overrides that toggle.
        answerBinding.checkbox.setOnClickListener { onCheckboxClicked(choice, it) }
        answerBinding.surveyChoiceContainer.setOnClickListener { onChoiceContainerClicked(choice, it) }

        answerBinding.choice = choice
        return answerBinding
    }

    private fun onCheckboxClicked(choice: SurveyQuestionChoice, view: View) {
        presenter.choiceSelected(choice)
    }

    private fun onChoiceContainerClicked(choice: SurveyQuestionChoice, view: View) {
        presenter.choiceSelected(choice)
    }

}
