package unnamed;

import com.google.android.gms.internal.ads.zzcgd;

/**
 * Reports JS Failures to the given {@link zzcgd}
 */
public final class JsEngineFailureListener implements JsEngineCallback {

    public final zzcgd reporter;

    public JsEngineFailureListener(zzcgd reporter) {
        this.reporter = reporter;
    }

    /**
     * Reports to the {@link zzcgd} that the Javascript engine could not be obtained.
     */
    @Override
    public final void onJsEngineUnavailable() {
        // A new exception is created on each call, so its stack trace is captured at the point of
        // failure.
        JsEngineException t = new JsEngineException("Cannot get Javascript Engine");
        reporter.zzd(t);
    }
}
