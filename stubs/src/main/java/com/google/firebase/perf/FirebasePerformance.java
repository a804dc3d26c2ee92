// Stand-in for Firebase Performance Monitoring (firebase-perf), written for this app because the registry doesn't serve it. It measures nothing.
package com.google.firebase.perf;

/** Holds the app-wide switch for performance collection. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private volatile Boolean collectionEnabled;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(Boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isPerformanceCollectionEnabled() {
        return Boolean.TRUE.equals(collectionEnabled);
    }
}
