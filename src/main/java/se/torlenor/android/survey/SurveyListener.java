/*
 * Callback for reporting that the current survey question was answered; SurveyActivity implements
 * it to move to the next question or the thank-you dialog.
 */
package se.torlenor.android.survey;

public interface SurveyListener {

    void onQuestionAnswered();
}
