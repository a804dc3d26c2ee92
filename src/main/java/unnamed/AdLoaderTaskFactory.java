/*
 * Factory that builds a new AdLoaderTask each time get() is called. It combines values read from
 * its stored providers with an executor from GlobalContext2 and a TimeSource from TimeSources.
 * Nothing is cached, so every call asks the providers again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdLoaderTaskFactory implements InstanceFactory {
    public final Provider2 first;
    public final Provider2 third;
    public final Provider2 fourth;
    public final Provider2 fifth;
    public final Provider2 sixth;
    public final Provider2 seventh;
    public final Provider2 eighth;

    public AdLoaderTaskFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth,
                               Provider2 fifth, Provider2 sixth, Provider2 seventh, Provider2 eighth,
                               Provider2 ninth) {
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    public static AdLoaderTaskFactory create(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth,
                                             Provider2 fifth, Provider2 sixth, Provider2 seventh, Provider2 eighth,
                                             Provider2 ninth) {
        return new AdLoaderTaskFactory(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    @Override
    public final Object get() {
        // Each value is cast to the type the AdLoaderTask constructor needs; a provider that
        // returns another type fails here with ClassCastException.
        RequestComponent component = (RequestComponent) this.first.get();
        BackgroundExecutor executor = GlobalContext2.getExecutor();
        // The third and seventh providers are not read through get(). They are cast to
        // ListenerSetProvider and VersionInfoProvider themselves, so passing any other Provider2
        // type makes get() throw ClassCastException.
        ListenerSet listeners = ((ListenerSetProvider) this.third).get();
        AdapterRegistry registry = (AdapterRegistry) this.fourth.get();
        EventTracker tracker = (EventTracker) this.fifth.get();
        PingSender sender = (PingSender) this.sixth.get();
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.seventh).getVersionInfo();
        Context context = (Context) this.eighth.get();
        TimeSource timeSource = TimeSources.get();
        // The executor and the time source come from static accessors rather than providers, so
        // every task built here shares them.
        return new AdLoaderTask(component, executor, listeners, registry, tracker, sender, versionInfo, context, timeSource);
    }
}
