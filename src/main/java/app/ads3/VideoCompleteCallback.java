/*
 * Network callback with no behaviour of its own, attached to each video-complete request.
 */
package app.ads3;

public final class VideoCompleteCallback implements NetworkRequestCallback {
}
