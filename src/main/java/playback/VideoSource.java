package playback;

/**
 * The video a VideoPlayer is given to play.
 */
public class VideoSource {
}
