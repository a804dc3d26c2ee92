// Stand-in for Firebase Performance Monitoring (firebase-perf), written for this app because the registry doesn't serve it. It measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

/** Runs OkHttp calls; the real library would time them. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
