/*
 * Shows the survey fragment as a dialog over a full-screen activity and ties its lifecycle to the
 * library's callbacks. The activity reuses a restored fragment or builds one from the intent
 * extras. It reads the form uuid from the componentData JSON and publishes the forceDismiss and
 * forceClose lambdas, which onDestroy clears again.
 */
package io.refiner.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import io.refiner.R
import io.refiner.Refiner
import io.refiner.shared.LibKoinContext
import io.refiner.shared.ext.AnySerializer
import io.refiner.shared.ext.toJsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RefinerSurveyActivity: AppCompatActivity() {
    private var formId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Without the dependency container there is nothing to render, so the activity closes
        // before inflating its layout.
        if (!LibKoinContext.isInitialized()) {
            finish()
            return
        }
        setContentView(R.layout.activity_survey_refiner)
        // After a configuration change, the fragment manager has already re-created the fragment,
        // so it is reused instead of showing a second dialog.
        val existing = supportFragmentManager.fragments.filterIsInstance<RefinerSurveyFragment>().firstOrNull()
        val newFragment = (existing ?: RefinerSurveyFragment()).apply {
            if (existing == null) arguments = intent.extras
            activityFinishCallback = {
                finishActivity(this@RefinerSurveyActivity)
            }
            intent?.extras?.getString("componentData")?.also {
                val data = Json.decodeFromString(AnySerializer, it).toJsonElement().jsonObject
                formId = data["uuid"]?.jsonPrimitive?.content
            }
        }
        if (existing == null) newFragment.show(supportFragmentManager, newFragment.tag)
        forceDismiss = {
            RefinerSurveyActivity.forceDismissSurvey(this@RefinerSurveyActivity, newFragment, it)
        }
        forceClose = {
            RefinerSurveyActivity.forceCloseSurvey(this@RefinerSurveyActivity, newFragment, it)
        }
    }

    override fun onDestroy() {
        // A rotation destroys and re-creates the activity, so skipping the close callback then
        // avoids reporting a close that did not happen.
        if (!isChangingConfigurations) formId?.let { Refiner.onCloseCallback?.invoke(it) }
        // Clearing these globals drops the lambdas' references to this destroyed activity and its
        // fragment.
        forceDismiss = null
        forceClose = null
        super.onDestroy()
    }

    private companion object {
        private fun finishActivity(activity: RefinerSurveyActivity) = activity.finish()

        private fun forceCloseSurvey(activity: RefinerSurveyActivity, fragment: RefinerSurveyFragment, formId: String) {
            if (activity.isFinishing.not() && activity.isDestroyed.not() && fragment.isAdded) fragment.dismissAllowingStateLoss()
        }

        private fun forceDismissSurvey(activity: RefinerSurveyActivity, fragment: RefinerSurveyFragment, formId: String) {
            if (activity.isFinishing.not() && activity.isDestroyed.not() && fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
                Refiner.onDismissCallback?.invoke(formId)
            }
        }
    }
}
