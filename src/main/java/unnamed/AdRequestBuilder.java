/*
 * Fluent interface whose setters return a builder so calls can be chained, plus two static
 * factories. create returns a RecordingAdRequestBuilder only when tracing support is available and
 * the flag for the format's group is true; otherwise it returns a NoOpAdRequestBuilder.
 * createForRequest then fills a recording builder by calling start, setIndex and setRequest, and
 * also setPlaceholder when the request's placeholder passes PlaceholderChecks.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzm;

public interface AdRequestBuilder {
    AdRequestBuilder start();

    AdRequestBuilder setAdSize(zze adSize);

    AdRequestBuilder setContent(String content);

    AdRequestBuilder setError(Throwable error);

    AdRequestBuilder setIndex(int index);

    AdRequestBuilder setListener(RequestListener listener);

    AdRequestBuilder setName(String name);

    AdRequestBuilder setPlaceholder(String placeholder);

    AdRequestBuilder setRequest(RequestDescriptor request);

    AdRequestBuilder setTestMode(boolean testMode);

    RequestResult getResult();

    boolean isLoaded();

    boolean isReady();

    AdRequestBuilder release();

    static AdRequestBuilder createForRequest(Context context, int format, int index, zzm request) {
        AdRequestBuilder builder = AdRequestBuilder.create(context, format);
        // Only a recording builder is filled in; a no-op builder is returned without any setter
        // being called.
        if (builder instanceof RecordingAdRequestBuilder) {
            builder.start();
            builder.setIndex(index);
            builder.setRequest(RequestDescriptors.parse(request.Z));
            String placeholder = request.y0;
            if (PlaceholderChecks.isValid(placeholder)) {
                builder.setPlaceholder(placeholder);
            }
        }
        return builder;
    }

    static AdRequestBuilder create(Context context, int format) {
        if (TracingSupport.isAvailable()) {
            // The switch is keyed on format minus 2. For example, format 4 lands on case 2 and
            // reads FIRST_GROUP, format 7 lands on case 5 and reads SINGLE_FORMAT, and format 112
            // lands on case 110. Any value not listed, including a negative one, goes to default
            // and is false.
            int group = format - 2;
            boolean enabled;
            switch (group) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    enabled = (Boolean) FormatTraceFlags.FIRST_GROUP.value();
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    enabled = (Boolean) FormatTraceFlags.SECOND_GROUP.value();
                    break;
                case 5:
                    enabled = (Boolean) FormatTraceFlags.SINGLE_FORMAT.value();
                    break;
                case 20:
                case 21:
                    enabled = (Boolean) FormatTraceFlags.PAIR_GROUP.value();
                    break;
                case 110:
                    // This case alone reads its flag from the RemoteConfigAccessor singleton
                    // instead of a FormatTraceFlags entry.
                    StaticConfigKey key = ConfigFlags.FORMAT_TRACING_ENABLED;
                    enabled = (Boolean) RemoteConfigAccessor.getInstance().read(key);
                    break;
                default:
                    enabled = false;
                    break;
            }
            if (enabled) {
                return new RecordingAdRequestBuilder(context, format);
            }
        }
        return new NoOpAdRequestBuilder();
    }
}
