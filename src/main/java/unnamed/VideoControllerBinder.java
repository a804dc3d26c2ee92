/*
 * Binder interface for a video controller. It offers queries for mute and play state, aspect
 * ratio, current time and duration, getting and setting the video view as
 * com.google.android.gms.dynamic.b, and registering lifecycle callbacks.
 */
package unnamed;

import android.os.IInterface;

public interface VideoControllerBinder extends IInterface {
    VideoControllerHandle getVideoController();

    boolean isMuted();

    boolean isPlaying();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    void setVideoView(com.google.android.gms.dynamic.b view);

    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    com.google.android.gms.dynamic.b getVideoView();
}
