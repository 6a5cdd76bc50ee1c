/*
 * Declares what a video player offers. It covers lifecycle calls such as reset and release, output
 * to a SurfaceHolder or SurfaceTexture, and a VideoSource to load. Playback is controlled with
 * startAt, play, pause and seekTo, alongside state queries such as isPrepared, isBuffering and
 * getCurrentPosition. Events come back through one PlayerListener set with setPlayerListener.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import playback.PlayerInfo;
import playback.VideoSource;

public interface VideoPlayer {
    void release();

    void reset();

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void setDisplay(SurfaceHolder surfaceHolder);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setSource(VideoSource videoSource);

    void startAt(boolean autoStart, long position, boolean restart);

    void pause();

    void play();

    void seekTo(long position);

    void setPlayerListener(PlayerListener playerListener);


    boolean isMuted();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    boolean isPrepared();

    boolean isBuffering();

    boolean isReleased();

    boolean isLooping();


    int getVolume();

    long getDuration();

    long getCurrentPosition();

    SurfaceTexture getSurfaceTexture();

    SurfaceHolder getSurfaceHolder();


    /**
     * Every callback receives the reporting player, so one listener can serve several players and
     * query them back.
     */
    interface PlayerListener {
        void onPrepared(VideoPlayer videoPlayer);

        void onError(VideoPlayer videoPlayer, int code);

        void onInfo(VideoPlayer videoPlayer, PlayerInfo playerInfo);

        void onSeekComplete(VideoPlayer videoPlayer, long position);

        void onCompletion(VideoPlayer videoPlayer);

        void onVideoSizeChanged(VideoPlayer videoPlayer, int width, int height, int rotation);

        void onPlayStateChanged(VideoPlayer videoPlayer, boolean playing);

        void onVolumeChanged(VideoPlayer videoPlayer, int volume);

        void onBufferingUpdate(VideoPlayer videoPlayer, int percent, int extra);

        void onProgress(VideoPlayer videoPlayer, long position, long duration);

        void onStart(VideoPlayer videoPlayer);

        void onPause(VideoPlayer videoPlayer);

        void onStop(VideoPlayer videoPlayer);
    }
}
