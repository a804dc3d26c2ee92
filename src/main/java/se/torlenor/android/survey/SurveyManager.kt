/*
 * Decides whether a fetched survey should be shown and keeps survey state in SharedPreferences.
 * Each survey is stored as Gson JSON under a per-id key, along with a persistent lucky number and
 * a timestamp for the last general prompt. shouldShowSurvey combines four gates: session length,
 * the lucky-number ratio, the survey's own re-show age, and a three-day quiet period across all
 * prompts. lastUpdated drives refetching, while lastSeen drives frequency limits, so updateSurvey
 * must keep lastSeen when a fresh copy replaces a stored one.
 */
package se.torlenor.android.survey

import android.content.SharedPreferences
import android.os.SystemClock
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.domain.dtos.Survey

@Singleton
class SurveyManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val debugOptions: DebugOptions,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) {

    companion object {
        const val FETCHED_SURVEY = "fetchedSurvey"
        const val SURVEY_LUCKY_NUMBER = "surveyLuckyNumber"
        const val GENERAL_PROMPT = "generalPrompt"

        // Time thresholds
        const val SURVEY_OUTDATED_TIME_THRESHOLD_MS = 24 * 60 * 60 * 1000 // 1 day
        /**
         * 72 * 60 * 60 * 1000 = 259,200,000, which still fits in an Int.
         */
        const val PROMPT_INHIBIT_TIME_THRESHOLD_MS = 72 * 60 * 60 * 1000 // 3 days
    }

    /**
     * Get the lucky number, the lucky number determines if the user is eligible for the survey.
     * The lucky number is a number between 0.00 and 1.00
     */
    fun getLuckyNumber(): Float {
        // -1 is a sentinel meaning no number has been generated yet, because any generated value
        // is at least 0.
        var storedValue = sharedPreferences.getFloat(SURVEY_LUCKY_NUMBER, -1.0f)
        if (storedValue < 0f) {
            // Generate random lucky number
            storedValue = ((Math.random().toFloat() + 0.005) * 100).toInt() / 100f
            sharedPreferences.edit().putFloat(SURVEY_LUCKY_NUMBER, storedValue).apply()
        }
        return storedValue
    }

    fun setHasSeenPrompt() {
        sharedPreferences.edit().putLong(GENERAL_PROMPT, System.currentTimeMillis()).apply()
    }

    fun shouldShowSurvey(survey: Survey, sessionStartTime: Long): Boolean {
        // && binds tighter than ||, so in debug builds the override skips all three checks.
        // Otherwise the checks short-circuit from left to right.
        return buildConfigProvider.isDebug && debugOptions.overrideSurveyTargeting ||
            isWithinSurveyTarget(survey, sessionStartTime) &&
            isWithinFrequencyLimits(survey) &&
            isWithinPromptingRules()
    }

    private fun isWithinSurveyTarget(survey: Survey, sessionStartTimeMs: Long): Boolean {
        // sessionStartTimeMs must come from SystemClock.elapsedRealtime(), or this difference is
        // meaningless. For example, 90,500 ms elapsed gives 90 seconds.
        val sessionTimeSeconds = (SystemClock.elapsedRealtime() - sessionStartTimeMs) / 1000
        Logger.d("shouldShowSurvey. Lucky number: ${getLuckyNumber()} SessionTime: $sessionTimeSeconds")
        return sessionTimeSeconds >= survey.targeting.minSessionSeconds &&
            getLuckyNumber() <= survey.targeting.ratio
    }

    /**
     * Returns true if the survey was never seen (lastSeen ≤ 0) or its max age has passed. With no
     * segmentMaxAgeSeconds, a survey that has been seen is never shown again.
     */
    private fun isWithinFrequencyLimits(survey: Survey): Boolean {
        val currentTime = System.currentTimeMillis()
        val hasMaxAgeExpired = survey.targeting.segmentMaxAgeSeconds?.let {
            currentTime > survey.lastSeen + it * 1000L
        } ?: false
        return !(survey.lastSeen > 0 && !hasMaxAgeExpired)
    }

    private fun isWithinPromptingRules(): Boolean {
        // When nothing was ever prompted, both values are -1, so the difference exceeds the
        // threshold and prompting is allowed.
        val generalPrompt = sharedPreferences.getLong(GENERAL_PROMPT, -1)
        val surveyPrompts: List<Long> = AvailableSurveys.listAll().mapNotNull {
            loadFetchedSurvey(it.id)?.lastSeen
        }
        val lastPromptDate = surveyPrompts.maxOrNull() ?: -1L
        val currentTime = System.currentTimeMillis()
        // Blocks any prompt within three days of the most recent general prompt or survey view
        // across all listed surveys.
        return currentTime - max(lastPromptDate, generalPrompt) > PROMPT_INHIBIT_TIME_THRESHOLD_MS
    }

    fun shouldFetchSurvey(id: String): Boolean {
        val survey = loadFetchedSurvey(id)
        return survey?.let {
            // Refetches when nothing is stored or the stored copy is older than one day.
            System.currentTimeMillis() - it.lastUpdated > SURVEY_OUTDATED_TIME_THRESHOLD_MS
        } ?: true
    }

    fun saveSurvey(id: String, result: Survey?) {
        // The timestamp is set on the passed object itself, so callers see the new lastUpdated
        // too.
        result?.lastUpdated = System.currentTimeMillis()
        val toSave = gson.toJson(result)
        sharedPreferences.edit().putString(getKey(id), toSave).apply()
    }

    fun updateSurvey(id: String, updatedSurvey: Survey): Survey {
        loadFetchedSurvey(id)?.let {
            // This keeps the view history, so a refetched survey is not treated as unseen.
            updatedSurvey.lastSeen = it.lastSeen
        }
        saveSurvey(id, updatedSurvey)
        return updatedSurvey
    }

    /**
     * Returns null and saves nothing if the survey was never stored.
     */
    fun setHasSeenSurvey(id: String): Survey? {
        return loadFetchedSurvey(id)?.let {
            it.lastSeen = System.currentTimeMillis()
            saveSurvey(id, it)
            it
        }
    }

    fun resetSurveysLastSeen() {
        AvailableSurveys.listAll().forEach { resetSurveyLastSeen(it.id) }
    }

    private fun resetSurveyLastSeen(surveyId: String): Survey? {
        return loadFetchedSurvey(surveyId)?.let {
            // -1 makes isWithinFrequencyLimits treat the survey as never seen.
            it.lastSeen = -1L
            saveSurvey(surveyId, it)
            it
        }
    }

    fun loadFetchedSurvey(id: String): Survey? {
        return sharedPreferences.getString(getKey(id), null)?.let {
            gson.fromJson(it, Survey::class.java)
        }
    }

    fun deleteSurveys() {
        AvailableSurveys.listAll().forEach { deleteSurvey(it.id) }
    }

    private fun deleteSurvey(surveyId: String) {
        // In SharedPreferences, putting a null string removes the key, so loadFetchedSurvey then
        // returns null.
        sharedPreferences.edit().putString(getKey(surveyId), null).apply()
    }

    /**
     * For example, id "abc" maps to "fetchedSurvey-abc".
     */
    private fun getKey(surveyId: String): String = "$FETCHED_SURVEY-$surveyId"
}
