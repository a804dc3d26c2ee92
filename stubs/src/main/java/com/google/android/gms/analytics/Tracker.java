// Stand-in for Google Analytics v4 (com.google.android.gms.analytics), written for this app because the registry serves play-services-analytics only empty. It records hits and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps fields that go with every hit and records the hits it is given. */
public class Tracker {
    private final String trackingId;
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public synchronized void set(String key, String value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    public synchronized String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Records the hit together with the tracker's own fields; nothing is sent. */
    public synchronized void send(Map<String, String> hit) {
        Map<String, String> record = new HashMap<>(fields);
        if (hit != null) {
            record.putAll(hit);
        }
        sentHits.add(record);
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(sentHits));
    }
}
