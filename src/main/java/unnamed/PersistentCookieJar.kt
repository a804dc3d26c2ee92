/*
 * Keeps okhttp3 cookies in an in-memory concurrent set mirrored to private SharedPreferences, so
 * cookies survive restarts. Construction loads stored JSON entries and deletes any that fail to
 * parse; responses add or replace cookies in both stores, and each request returns unexpired
 * cookies matching the URL while pruning expired ones from both.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.json.JSONException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class PersistentCookieJar(context: Context) : CookieJar {
    val sessionCookies = Collections.newSetFromMap(ConcurrentHashMap<SerializableCookie, Boolean>())

    val prefs: SharedPreferences = context.getSharedPreferences("cookie_persistance", Context.MODE_PRIVATE)

    init {
        loadCookies()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Expired cookies are collected here and removed after the loop rather than during it.
        val toRemove = arrayListOf<SerializableCookie>()
        val toKeep = mutableListOf<Cookie>()
        for (cookie in sessionCookies) {
            if (cookie.isExpired()) {
                toRemove += cookie
            } else {
                if (cookie.cookie.matches(url)) {
                    toKeep += cookie.cookie
                }
            }
        }
        if (toRemove.isNotEmpty()) {
            removeCookies(toRemove)
        }
        return toKeep
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        saveCookies(cookies)
    }

    fun loadCookies() {
        val badPrefs = arrayListOf<String>()
        for ((key, value) in prefs.all.entries) {
            // Non-string preference values are skipped and kept; only strings that throw
            // JSONException are deleted.
            val str = value as? String ?: continue
            try {
                sessionCookies += SerializableCookie(str)
            } catch (e: JSONException) {
                badPrefs += key
            }
        }
        if (badPrefs.isNotEmpty()) {
            prefs.edit {
                for (key in badPrefs) {
                    remove(key)
                }
            }
        }
    }

    fun removeCookies(cookiesToRemove: Collection<SerializableCookie>) {
        prefs.edit {
            for (cookie in cookiesToRemove) {
                sessionCookies -= cookie
                // uniqueKey is the preference key, the same key saveCookies writes under, so
                // memory and disk stay in step.
                remove(cookie.uniqueKey)
            }
        }
    }

    fun saveCookies(newCookies: Collection<Cookie>) {
        prefs.edit {
            for (cookie in SerializableCookie.fromCookies(newCookies)) {
                // Removing first makes the new cookie replace an equal stored one, since adding to
                // a set keeps the existing element.
                sessionCookies -= cookie
                sessionCookies += cookie
                putString(cookie.uniqueKey, cookie.toJsonString())
            }
        }
    }
}
