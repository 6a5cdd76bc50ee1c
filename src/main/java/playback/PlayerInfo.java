package playback;

/**
 * Information a video player reports through VideoPlayer.PlayerListener.onInfo.
 */
public class PlayerInfo {
}
