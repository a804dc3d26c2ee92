// Stand-in for the Google Mobile Ads SDK (play-services-ads-api), written for this app because the registry doesn't serve that API. It serves no ads.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    /** The request was fine but there was no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
