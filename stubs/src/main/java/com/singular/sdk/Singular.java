// Stand-in for the Singular SDK, written for this app because the registry doesn't serve it. It keeps the tracking state it is given and sends nothing.
package com.singular.sdk;

/** The tracking switches the app sets from the user's consent. */
public final class Singular {
    private static volatile boolean trackingStopped;
    private static volatile boolean dataSharingLimited;
    private static volatile boolean optedIn;

    private Singular() {
    }

    public static void limitDataSharing(boolean limit) {
        dataSharingLimited = limit;
    }

    public static void resumeAllTracking() {
        trackingStopped = false;
    }

    public static void stopAllTracking() {
        trackingStopped = true;
    }

    public static void trackingOptIn() {
        optedIn = true;
    }

    public static boolean isAllTrackingStopped() {
        return trackingStopped;
    }

    public static boolean getLimitDataSharing() {
        return dataSharingLimited;
    }

    public static boolean isTrackingOptedIn() {
        return optedIn;
    }
}
