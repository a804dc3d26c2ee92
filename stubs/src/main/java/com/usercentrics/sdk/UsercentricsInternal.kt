// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with the app's services and no consent given, and keeps the decisions recorded through it.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the SDK state. initialize loads the decisions stored on the device (none at first) and
 * makes the SDK ready; isReady callbacks run on the main thread once it is.
 */
object UsercentricsInternal {
    private const val PREFS = "usercentrics_stand_in"
    private const val KEY_CONSENTS = "consents"
    private const val KEY_CONTROLLER_ID = "controller_id"
    // The services the app's settings hold, by template id (those the app waits for a consent to start)
    private val SERVICES = listOf(
        "HkocEodjb7", "S1_9Vsuj-Q", "r1BTxcEiuibQ", "2rhWushaj", "_SBGD5koD", "E66i0of-UTXI-4",
        "QprGDErzO7hLX4", "xMraKh4Hp9DBwY", "8JchiwTvH_fZpK", "oWijeHCnowvQBa", "Xl0HIOViY",
    )

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val pending = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()
    private var sdk: StandInSdk? = null

    @JvmStatic
    fun initialize(options: UsercentricsOptions, context: Context) {
        val callbacks: List<(UsercentricsReadyStatus) -> Unit>
        val status: UsercentricsReadyStatus
        synchronized(this) {
            // The options are never read here, unlike the real SDK, which loads its settings from
            // them; a second call keeps the first instance and its stored decisions.
            val ready = sdk ?: StandInSdk(context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
            sdk = ready
            status = ready.readyStatus()
            callbacks = pending.map { it.first }
            pending.clear()
        }
        callbacks.forEach { callback -> mainHandler.post { callback(status) } }
    }

    /** Waits for initialize, then hands over the ready status. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        // The stub never calls onFailure, while the real SDK reports initialization errors through
        // it; before initialize the callbacks only wait in pending.
        val status = synchronized(this) {
            val ready = sdk
            if (ready == null) {
                pending.add(onSuccess to onFailure)
                return
            }
            ready.readyStatus()
        }
        mainHandler.post { onSuccess(status) }
    }

    /** The ready SDK; throws before initialize. */
    @JvmStatic
    fun getInstance(): UsercentricsSDK = synchronized(this) {
        sdk ?: throw IllegalStateException("Usercentrics is not initialized")
    }

    /** Consents kept in shared preferences as JSON. */
    private class StandInSdk(private val prefs: SharedPreferences) : UsercentricsSDK() {
        private val consents = linkedMapOf<String, UsercentricsServiceConsent>()
        private val controllerId: String

        init {
            controllerId = prefs.getString(KEY_CONTROLLER_ID, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_CONTROLLER_ID, it).apply() }
            prefs.getString(KEY_CONSENTS, null)?.let { stored ->
                val array = JSONArray(stored)
                for (i in 0 until array.length()) {
                    val o = array.getJSONObject(i)
                    val consent = UsercentricsServiceConsent(
                        templateId = o.getString("templateId"),
                        status = o.getBoolean("status"),
                        type = o.optString("type").takeIf { it.isNotEmpty() }?.let { UsercentricsConsentType.valueOf(it) },
                        version = o.optString("version"),
                        dataProcessor = o.optString("dataProcessor", o.getString("templateId")),
                    )
                    consents[consent.templateId] = consent
                }
            } ?: SERVICES.forEach { consents[it] = UsercentricsServiceConsent(it, status = false, type = null, version = "1") }
        }

        /** A banner is due while no decision has been recorded. */
        fun readyStatus(): UsercentricsReadyStatus = synchronized(this) {
            UsercentricsReadyStatus(shouldCollectConsent = consents.values.all { it.type == null }, consents = consents.values.toList())
        }

        override fun getConsents(): List<UsercentricsServiceConsent> = synchronized(this) { consents.values.toList() }

        override fun getUserSessionData(): String = synchronized(this) {
            JSONObject()
                .put("controllerId", controllerId)
                .put("consents", toJson(consents.values))
                .toString()
        }

        override fun getControllerId(): String = controllerId

        /**
         * TCF data always comes with no vendors and a fixed TC string, unlike the real SDK, which
         * builds both from its configured vendor list.
         */
        override fun getTCFData(callback: (TCFData) -> Unit) {
            callback(TCFData(vendors = emptyList(), tcString = ""))
        }

        override fun saveDecisions(
            decisions: List<UserDecision>,
            consentType: UsercentricsConsentType,
        ): List<UsercentricsServiceConsent> = record(consentType) { decisions.associate { it.serviceId to it.consent } }

        override fun acceptAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> =
            record(consentType) { consents.keys.associateWith { true } }

        override fun denyAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> =
            record(consentType) { consents.keys.associateWith { false } }

        private fun record(type: UsercentricsConsentType, decisions: () -> Map<String, Boolean>): List<UsercentricsServiceConsent> {
            val all = synchronized(this) {
                decisions().forEach { (templateId, status) ->
                    val previous = consents[templateId]
                    consents[templateId] = UsercentricsServiceConsent(
                        templateId = templateId,
                        status = status,
                        type = type,
                        version = previous?.version ?: "",
                        dataProcessor = previous?.dataProcessor ?: templateId,
                    )
                }
                prefs.edit().putString(KEY_CONSENTS, toJson(consents.values).toString()).apply()
                consents.values.toList()
            }
            UsercentricsEvent.consentUpdated(UpdatedConsentPayload(all, controllerId, tcString = ""))
            return all
        }

        private fun toJson(values: Collection<UsercentricsServiceConsent>): JSONArray = JSONArray().apply {
            values.forEach { c ->
                put(
                    JSONObject()
                        .put("templateId", c.templateId)
                        .put("status", c.status)
                        .put("type", c.type?.name ?: "")
                        .put("version", c.version)
                        .put("dataProcessor", c.dataProcessor),
                )
            }
        }
    }
}
