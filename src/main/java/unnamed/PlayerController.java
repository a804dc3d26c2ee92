/*
 * Playback control contract. It covers preparing, rendering to a Surface, starting, stopping and
 * seeking. It also covers queries for state, positions, durations, tracks, video and audio
 * details, volume, media sources, and repeat and shuffle modes.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;

public interface PlayerController {

  void prepare();

  void setVideoSurface(Surface surface);

  void setPlayWhenReady(boolean playWhenReady);

  boolean isPlaying();

  boolean isLoading();

  void stop();

  int getPlaybackState();

  void seekTo(long positionMs);

  TrackSelections getTrackSelections();

  Looper getLooper();

  int getCurrentWindowIndex();

  long getDuration();

  long getCurrentPositionMs();

  long getContentPosition();

  long getBufferedPosition();

  long getTotalBufferedDuration();

  VideoInfo getVideoInfo();

  int getVideoWidth();

  int getVideoHeight();

  AudioInfo getAudioInfo();

  void setVolume(float volume);

  void setMediaSource(PlayerMediaSource mediaSource);

  void addMediaSource(PlayerMediaSource mediaSource);

  int getRepeatMode();

  boolean isShuffleEnabled();

  int getShuffleMode();

  int getPeriodCount();

  boolean isCurrentWindowLive();
}
