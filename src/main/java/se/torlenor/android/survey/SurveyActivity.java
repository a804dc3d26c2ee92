/*
 * Shows a survey one question at a time inside a fragment container, then a thank-you dialog. The
 * survey arrives as Gson JSON in the "Survey" intent extra written by getIntent(). onCreate
 * decodes it, sets up the toolbar and shows the first question, or finishes if the extra or the
 * question list is missing. Fragments report through SurveyListener.onQuestionAnswered, which
 * advances questionIndex and, after 250 ms on handler, shows the next question or the dialog.
 * Leaving early through the up button or back reports the current question to the presenter's
 * cancelSurvey. onDestroy drops any pending handler work.
 */
package se.torlenor.android.survey;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.StandardView;
import se.torlenor.android.databinding.ActivitySurveyBinding;
import se.torlenor.android.domain.dtos.Survey;
import se.torlenor.android.domain.dtos.SurveyQuestion;
import se.torlenor.android.survey.freetext.SurveyFreeTextQuestionFragment;
import se.torlenor.android.survey.multiplechoice.SurveyMultipleChoiceQuestionFragment;
import se.torlenor.android.survey.singlechoice.SurveySingleChoiceQuestionFragment;

import unnamed.BaseActivity;
import unnamed.ErrorDialogs;

@AndroidEntryPoint
public class SurveyActivity extends BaseActivity implements SurveyListener, StandardView{

    /**
     * Encodes the survey with a new Gson under the key "Survey". onCreate reads that same key back
     * with the injected Gson, so key and format must stay in step.
     */
    public static Intent getIntent(Context context, Survey survey) {
        return new Intent(context, SurveyActivity.class).putExtra("Survey", new Gson().toJson(survey));
    }
    /**
     * Zero-based position of the question on screen. It reaches questions.size() once the last
     * question is answered, and the up and back handlers check for that before reading the list.
     */
    public int questionIndex = 0;
    /**
     * Assigned only when the decoded survey has at least one question; otherwise it stays null.
     */
    public List<SurveyQuestion> questions;
    /**
     * Runs the delayed question transitions; onDestroy clears it so nothing posted here runs after
     * the activity is destroyed.
     */
    public Handler handler = new Handler();
    /**
     * Becomes true once the survey is decoded and the toolbar is set, and is reported through
     * isReady().
     */
    public boolean isReady = false;

    @Inject public Gson gson;
    @Inject public SurveyPresenter surveyPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, which is why the transition setup comes
        // before the data binding.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.BOTTOM);
        // The activity enters by sliding up from the bottom edge over 200 ms.
        slide.setDuration(200);
        getWindow().setEnterTransition(slide);

        ActivitySurveyBinding activitySurveyBinding = DataBindingUtil.setContentView(this, R.layout.activity_survey);
        activitySurveyBinding.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.clear));

        // The presenter is attached and initialized before the intent is read, so it is set up
        // even when the activity then finishes.
        surveyPresenter.attachView(this);
        surveyPresenter.initialize();

        String surveyStr = getIntent().getStringExtra("Survey");
        if (surveyStr != null) {
            Survey survey = gson.fromJson(surveyStr, Survey.class);
            activitySurveyBinding.setSurvey(survey);
            setSupportActionBar(activitySurveyBinding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(survey.getTitle());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // Set before the question list is checked, so it is true even when the list is empty
            // and the activity finishes.
            isReady = true;
            if (survey.getQuestions() != null && !survey.getQuestions().isEmpty()) {
                questions = survey.getQuestions();
                // createQuestionFragment reads questions.size() for the header, so questions must
                // be assigned before this call.
                Fragment fragment = createQuestionFragment(questions.get(0));
                // A first question of an unhandled type ends the whole survey at once.
                if (fragment == null) { // unsupported question type
                    finishSurvey();
                } else {
                    // Enter animation 0 means no animation for the first fragment; showQuestion
                    // uses slide_in_right and slide_out_left for later questions.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(0, R.anim.slide_in_right)
                            .replace(R.id.surveyContainer, fragment)
                            .commit();
                }
            } else {
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    protected void onDestroy() {
        // A null token matches every callback and message, so a queued showQuestion or thank-you
        // dialog is discarded.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showQuestion(SurveyQuestion question) {
        Fragment fragment = createQuestionFragment(question);
        if (fragment == null) { // unsupported question type
            finishSurvey();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    .replace(R.id.surveyContainer, fragment)
                    .commit();
        }

    }

    private void showThankYouDialog() {
        // The result code 1002 is set before the dialog is shown, so the caller gets it whether OK
        // or cancel closes the dialog. Both paths call finishSurvey.
        setResult(1002);
        new AlertDialog.Builder(this)
                .setMessage(R.string.survey_thank_you)
                .setNeutralButton(R.string.common_ok, this::onThankYouOk)
                .setOnCancelListener(this::onThankYouCancel)
                .show();
    }

    private void onThankYouOk(DialogInterface dialog, int which) {
        finishSurvey();
    }

    private void onThankYouCancel(DialogInterface dialog) {
        finishSurvey();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // After the last answer, questionIndex equals questions.size(), so nothing is reported
            // to the presenter.
            if (questionIndex < questions.size()) {
                SurveyQuestion currentQuestion = questions.get(questionIndex);
                // Passes 0 here, while onBackPressed passes 1 for the same call.
                surveyPresenter.cancelSurvey(currentQuestion, 0);
            }
            finishSurvey();
        }
        // super is still called after finishSurvey, and its result is what this method returns.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        if(questionIndex < questions.size()) {
            SurveyQuestion currentQuestion = questions.get(questionIndex);
            surveyPresenter.cancelSurvey(currentQuestion, 1);
        }
        super.onBackPressed();
    }

    public Fragment createQuestionFragment(SurveyQuestion question) {
        int totalQuestions = questions.size();
        // The header uses a one-based position: with questionIndex 2 and 5 questions it reads
        // "Fråga 3 av 5". It is written into the question object itself before the fragment is
        // created.
        String questionHeader = String.format(Locale.getDefault(), "Fråga %d av %d", questionIndex + 1, totalQuestions);
        question.setHeader(questionHeader);

        // Three question types get a fragment. Any other type returns null, which both callers
        // treat as the end of the survey.
        switch (question.getType()) {
            case SurveySingleChoiceQuestion:
                return SurveySingleChoiceQuestionFragment.Companion.newInstance(question, gson);
            case SurveyMultiChoiceQuestion:
                return SurveyMultipleChoiceQuestionFragment.Companion.newInstance(question, gson);
            case SurveyFreeTextQuestion:
                return SurveyFreeTextQuestionFragment.Companion.newInstance(question, gson);
        }
        return null;
    }

    public final void finishSurvey() {
        // Plays the activity's exit transition, if one is set, before finishing.
        finishAfterTransition();
    }

    @Override
    public void onQuestionAnswered() {
        // The index is advanced before the check. With 3 questions, answering the third makes it
        // 3, and since 3 > 3 is false, the thank-you dialog is queued.
        questionIndex++;
        Runnable runnable;
        if (questions.size() > questionIndex) { // there are more questions
            SurveyQuestion question = questions.get(questionIndex);
            // The question is captured now, so the delayed runnable shows this exact question even
            // if questionIndex changes before it runs.
            runnable = () -> showQuestion(question);
        } else {
            runnable = this::showThankYouDialog;
        }
        // The next step waits 250 ms; onDestroy removes it if the activity goes away first.
        handler.postDelayed(runnable, 250);
    }

    @Override
    public void onDefaultError(String errorMessage) {
        ErrorDialogs.showDefaultError(this, errorMessage);
    }

    @Override
    public void onServiceUnavailableError() {
        ErrorDialogs.showServiceUnavailableError(this);
    }
}
