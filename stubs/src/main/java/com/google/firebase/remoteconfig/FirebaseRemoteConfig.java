// Stand-in for Firebase Remote Config (firebase-config), written for this app because the registry doesn't serve it. There is no server: the setting torlenor.featureConfig (a system property) plays its part. It is a JSON object of key to value, e.g. {"android-use-tic-brf-data":true}: fetch takes its values (a string as it is, any other value as its JSON text) as fetched, and activate makes them active. Without it nothing is fetched and the values are the in-app defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/** Key/value settings: activated values first, then defaults, then the static default of each type. */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private boolean fetchedPending;

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads defaults from an XML resource of &lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt; items. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = appContext();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("No application context to read defaults from"));
        }
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                if (e.getValue() != null) {
                    defaults.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Succeeds at once with the values of the setting torlenor.featureConfig (none without it); fails when it is not a JSON object. */
    public Task<Void> fetch() {
        return fetch(0L);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> values = new HashMap<>();
        String setting = System.getProperty("torlenor.featureConfig", "");
        try {
            JSONObject json = new JSONObject(setting.isEmpty() ? "{}" : setting);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            fetched.clear();
            fetched.putAll(values);
            fetchedPending = true;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; the result tells whether there was a fetch to activate. */
    public Task<Boolean> activate() {
        synchronized (this) {
            boolean had = fetchedPending;
            if (had) {
                active.clear();
                active.putAll(fetched);
                fetchedPending = false;
            }
            return Tasks.forResult(had);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    private synchronized String raw(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    public String getString(String key) {
        String v = raw(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String v = raw(key);
        if (v == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        if (TRUE.matcher(v.trim()).matches()) {
            return true;
        }
        if (FALSE.matcher(v.trim()).matches()) {
            return false;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String v = raw(key);
        try {
            return v == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String v = raw(key);
        try {
            return v == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    private static Context appContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noDefaultApp) {
            // No FirebaseApp (no google-services settings): fall back to the running application.
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                return (Context) app;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
