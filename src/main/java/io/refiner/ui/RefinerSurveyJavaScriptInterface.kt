/*
 * Receives messages posted from the survey page's JavaScript and routes each one to the matching
 * optional Kotlin callback. Each message is a JSON object whose name field selects the handler,
 * and the other fields are read by name. A message with no name, a missing field or an
 * unrecognised name is ignored.
 */
package io.refiner.ui

import android.webkit.JavascriptInterface
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RefinerSurveyJavaScriptInterface(
    private val updateDimensions: ((Int, Int) -> Unit)? = null,
    private val movingStarted: ((Int) -> Unit)? = null,
    private val closingStarted: (() -> Unit)? = null,
    private val closingFinished: (() -> Unit)? = null,
    private val addToQueue: ((JsonArray) -> Unit)? = null,
    private val navigatedTo: ((String, Any, Any) -> Unit)? = null
) {
    /**
     * Exposed to the WebView's JavaScript, so it runs on the WebView's bridge thread rather than
     * the main thread, and the callbacks inherit that thread.
     */
    @JavascriptInterface
    fun postMessage(data: String?) {
        val adapterData = Json.parseToJsonElement(data.toString()).jsonObject
        val callback = adapterData["name"]?.jsonPrimitive?.contentOrNull?: return
        when(callback) {
            "updateDimensions" -> {
                val dimensions = adapterData["dimensions"]?.jsonObject
                // Sizes may arrive as JSON numbers or numeric strings and are parsed with toInt,
                // so {"width":360,"height":640} yields 360 and 640.
                val width = dimensions?.get("width")?.jsonPrimitive?.content?.toInt()
                val height = dimensions?.get("height")?.jsonPrimitive?.content?.toInt()
                if (dimensions == null || width == null || height == null) return
                updateDimensions?.invoke(width, height)
            }
            "movingStarted" -> {
                val newHeight = adapterData["newHeight"]?.jsonPrimitive?.content?.toInt() ?: return
                movingStarted?.invoke(newHeight)
            }
            "closingStarted" -> {
                closingStarted?.invoke() ?: return
            }
            "closingFinished" -> {
                closingFinished?.invoke() ?: return
            }
            "addToQueue" -> {
                val queueThis = adapterData["queueThis"]?.jsonArray ?: return
                addToQueue?.invoke(queueThis) ?: return
            }
            "navigatedTo" -> {
                // The element and progress objects are passed on unparsed as JSON objects, typed
                // as Any by the callback.
                val navigatedToData = adapterData["navigatedTo"]?.jsonObject
                val formUuid = navigatedToData?.get("formUuid")?.jsonPrimitive?.content
                val element = navigatedToData?.get("element")?.jsonObject
                val progress = navigatedToData?.get("progress")?.jsonObject
                if (formUuid == null || element == null || progress == null) return
                navigatedTo?.invoke(formUuid, element, progress) ?: return
            }
        }
    }
}
