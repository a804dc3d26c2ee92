/*
 * Renders an ad by opening the request JSON's tab_url in a custom tab overlay. canRender requires
 * an Activity context, a true zzbjy.zza check and a non-empty tab URL. render may log a signal
 * event first. Then, on the executor, it builds the custom tabs intent and creates an adapter
 * through adLoader with a listener tied to this renderer and an overlay holder. It stores the
 * overlay info in that holder, notifies the notifier and completes with the adapter's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbjy;
import com.google.android.gms.internal.ads.zzcgd;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CustomTabsRenderer implements AdRenderer {
    public final Context context;
    public final AdRequestSettings adLoader;
    public final Executor executor;
    public final RenderNotifier notifier;
    public final SignalCollector tracker;

    public CustomTabsRenderer(Context context,
        Executor executor,
        AdRequestSettings adLoader,
        RenderNotifier notifier,
        SignalCollector tracker) {
        this.context = context;
        this.adLoader = adLoader;
        this.executor = executor;
        this.notifier = notifier;
        this.tracker = tracker;
    }

    /**
     * Returns null when the key is missing or reading the JSON throws, so callers can treat null
     * as no tab.
     */
    public static String getTabUrl(AdRequestData adRequestData) {
        try {
            return adRequestData.json.getString("tab_url");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final ListenableFuture render(final AdContext adAdapter,
        final AdRequestData adRequestData) {
        // Logging is gated by a remote flag; the event carries the action cstm_tbs_rndr.
        if ((Boolean) RemoteConfigAccessor.get()
            .getValue(ConfigFlags.logCustomTabsRender)) {
            SignalEvent track = tracker.createEvent();
            track.put("action", "cstm_tbs_rndr");
            track.send();
        }
        Uri parse;
        String tabUrl = getTabUrl(adRequestData);
        if (tabUrl != null) {
            parse = Uri.parse(tabUrl);
        } else {
            // A null URI is set on the intent when no tab URL exists.
            parse = null;
        }
        // Captured before the async step; its identifier becomes the last overlay info argument.
        final AdResponseConfig tabUrl2 = adAdapter.response.config;
        Uri fParse = parse;
        // Chaining from an already-complete future runs the body on the given executor, not the
        // caller's thread.
        return FutureUtils.transformAsync(FutureUtils.immediateFuture(null), input -> {
            try {
                CustomTabsIntent build = new CustomTabsIntent.Builder().build();
                build.intent.setData(fParse);
                zzc launcherInfo = new zzc(build.intent, null);
                // Created before the adapter so the listener holds it; the overlay info is placed
                // into it afterwards.
                final zzcgd overlayHolder = new zzcgd();
                AdapterHandle createAdapter = adLoader
                    .createAdapter(new AdapterRequest(adAdapter, adRequestData, null), new AdapterListeners(new CustomTabsAdapterListener(this, overlayHolder, adRequestData), null));
                overlayHolder.zzc(new AdOverlayInfoParcel(
                    launcherInfo,
                    null,
                    createAdapter.overlayListener(),
                    null,
                    new VersionInfoParcel(0, 0, false),
                    null,
                    null,
                    tabUrl2.identifier
                ));
                // Notified only after the overlay info is stored in the holder.
                notifier.onRender();
                return FutureUtils.immediateFuture(createAdapter.result());
            } catch (Throwable e) {
                int i = AdLog.level;
                AdLogger.error("Error in CustomTabsAdRenderer", e);
                throw e;
            }
        }, executor);
    }

    @Override
    public final boolean canRender(AdContext adAdapter,
        AdRequestData adRequestData) {
        Context context = this.context;
        if ((context instanceof Activity) && zzbjy.zza(context) && !TextUtils.isEmpty(getTabUrl(adRequestData))) {
            return true;
        }
        return false;
    }

    public final SignalCollector getTracker() {
        return tracker;
    }
}
