package app.bridge;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;

/**
 * Thin delegates to platform APIs.
 */
public final class PlatformApi {

    /** Id of the Google Play services availability notification channel. */
    private static final String AVAILABILITY_CHANNEL = "com." + "google" + ".android.gms" + ".availability";

    /** Notification channel registered by Google Play services for availability notices. */
    public static NotificationChannel getChannel(final NotificationManager manager) {
        // Returns null when no channel with this id exists. The id is built by concatenating
        // parts, giving "com.google.android.gms.availability".
        return manager.getNotificationChannel(AVAILABILITY_CHANNEL);
    }

    /** Start rebuilding the given audio-focus request with an OS builder. */
    public static AudioFocusRequest.Builder createFocusRequestBuilder(final AudioFocusRequest baseline) {
        // The builder starts with every property of the given request, so the caller only sets
        // what should differ.
        return new AudioFocusRequest.Builder(baseline);
    }

    /** Require on-device storage to be not-low before the job is eligible to run. */
    public static void requireStorageNotLow(final JobInfo.Builder builder) {
        // Always sets the constraint to true. Use setRequireStorageNotLow to pass false.
        builder.setRequiresStorageNotLow(true);
    }

    /** Set the "storage not low" constraint on a {@link JobInfo.Builder}. */
    public static void setRequireStorageNotLow(final JobInfo.Builder builder,
                                               final boolean enabled) {
        // Passing false lets the job run regardless of remaining storage.
        builder.setRequiresStorageNotLow(enabled);
    }

    /** Register a broadcast receiver that is not exported to other apps. */
    public static void registerReceiverExported(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        // The receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps do
        // not reach it.
        context.registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
    }

    /** Register a broadcast receiver with explicit {@link Context} flags. */
    public static void registerReceiverWithFlags(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final int flags) {
        // The flags are passed through unchanged, so the caller chooses whether the receiver is
        // exported.
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Seek a {@link MediaPlayer} to the sync (key) frame at or before the given
     * position.
     */
    public static void seekToExact(final MediaPlayer player, final long positionMs) {
        // The player can land earlier than positionMs, on the previous sync frame, never after it.
        player.seekTo(positionMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
}
