/*
 * Starts a web view load as a future. start creates a zzclb web view through zzclr.zza from the
 * stored context, factory, version info and signal objects. It wraps the view in a WebViewFuture,
 * registers a load listener holding that future, then loads url.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzclb;
import com.google.android.gms.internal.ads.zzclr;
import com.google.common.util.concurrent.ListenableFuture;

public final class WebViewTaskFactory implements AsyncTaskFactory {
    public final Context context;
    public final WebViewFactory webViewFactory;
    public final VersionInfoParcel versionInfo;
    public final AdSignals adSignals;
    public final ClientSignals clientSignals;
    public final LoaderSignals loaderSignals;
    public final SignalCollector signalCollector;
    public final String url;

    public WebViewTaskFactory(Context context, WebViewFactory webViewFactory, VersionInfoParcel versionInfo, AdSignals adSignals, ClientSignals clientSignals, LoaderSignals loaderSignals, SignalCollector signalCollector, String url) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.versionInfo = versionInfo;
        this.adSignals = adSignals;
        this.clientSignals = clientSignals;
        this.loaderSignals = loaderSignals;
        this.signalCollector = signalCollector;
        this.url = url;
    }

    @Override
    public final ListenableFuture start() throws WebViewCreationException {
        // Runs before any web view is created.
        ErrorReporter.check();
        Context context = this.context;
        // Besides the stored fields, passes default config, an empty string, two false flags and
        // several nulls.
        zzclb webView = zzclr.zza(
                context,
                WebViewConfig.defaults(),
                "",
                false,
                false,
                webViewFactory,
                null,
                versionInfo,
                null,
                null,
                adSignals,
                com.google.android.gms.internal.ads.w0.a(),
                null,
                null,
                clientSignals,
                loaderSignals,
                signalCollector
        );
        WebViewFuture future = WebViewFuture.of(webView);
        // Registered before loadUrl, so the listener is in place before loading starts.
        webView.zzP().zzG(new WebViewLoadListener(future));
        webView.loadUrl(url);
        return future;
    }
}
