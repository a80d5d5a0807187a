/*
 * Implements a second set of callback, factory, codec-ranking and Bundle-decoding interfaces in
 * one object, switching on kind where several uses share a signature. fromBundle restores ratings,
 * media tags, timeline slots, ad groups and track overrides, filling absent optional values with
 * fixed fallbacks. createMediaChunkExtractor picks a container extractor from the format's MIME
 * type. loadFlacExtractor looks up an optional FLAC extractor by reflection. The remaining methods
 * release pooled handles, close sinks, rank codecs or forward to registrars and extractor
 * factories.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import player.Frame;
import player.StreamFormat;
import player.LikeRating;
import player.Chapter;
import player.MediaTags;
import player.Schedule;
import player.PercentRating;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import source.Pool;

public final class TypedAdapter implements Event.Listener, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p_2.a_2, persistence.EventStore.Creator, player.BundleItem.Creator, util.Acceptor, extractor.ExtractorSet.Creator.Builder, extractor.ExtractorSource, codec.CodecCatalog.Scorer, TextInputLayout.e_2, components.Factory {
    // Selects which implementation the shared interface methods dispatch to.
    public final int kind;

    /**
     * Any int is accepted; a kind missing from a switch takes that switch's default branch instead
     * of failing.
     */
    public TypedAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * kind is not consulted: this instance, uri and map go straight to b0_2.a.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        int kind = this.kind;
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    /**
     * Only Pool.Entry values are accepted, and the cast throws for anything else; the entry's
     * handle is released, not the entry.
     */
    @Override
    public final void accept(Object entry) {
        ((Pool.Entry) entry).handle.release();
    }

    /**
     * Throws for every input and every kind, wrapping the given throwable as the cause of a
     * StorageTimeoutException; it never returns a value.
     */
    @Override
    public final Object apply(Object value) {
        Throwable cause = (Throwable) value;
        v4.PayloadFormat format = persistence.EventStore.DEFAULT_FORMAT;
        throw new storage.StorageTimeoutException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public final Object create(components.Container container) {
        // Kind 0 takes a value from the shared ExecutorsRegistrar holder; kinds 1 to 3 and the
        // default each pass the container to one registrar method.
        switch (this.kind) {
            case 0:
                return ExecutorsRegistrar.b.get();
            case 1:
                return TransportRegistrar.b(container);
            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            case 3:
                return FirebaseSessionsRegistrar.d(container);
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    /**
     * The event is ignored; the sink is closed instead of being sent anything.
     */
    @Override
    public final void onEvent(Event.Sink sink, Event event) {
        sink.close();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 2 selects d_2 and kind 3 selects g_2; every other kind gets c_2.
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 3:
                return com.applovin.exoplayer2.e.g.g_2.a();
            default:
                return com.applovin.exoplayer2.e.i.c_2.a();
        }
    }

    /**
     * uri and map are ignored, and the same single-extractor array as defaultExtractors is
     * returned.
     */
    @Override
    public final extractor.MediaExtractor[] getPageExtractors(Uri uri, Map map) {
        return defaultExtractors();
    }

    public final extractor.MediaExtractor[] defaultExtractors() {
        // A new ScanExtractor is created on every call, so the returned extractor is never shared.
        return new extractor.MediaExtractor[]{new scan.ScanExtractor()};
    }

    /**
     * Returns null for formats with no container, so callers must handle a missing reader.
     * Otherwise it wraps a chosen extractor in a ChunkReader with the given track type and format.
     */
    public final chunk.ChunkReader createMediaChunkExtractor(int trackType, StreamFormat format, boolean useFlags, ArrayList formats, extractor.TrackWriter trackWriter) {
        chunk.ChunkReader chunkReader;
        String mimeType = format.containerMimeType;
        if (util.MimeRules.hasNoContainer(mimeType)) {
            chunkReader = null;
        } else {
            extractor.MediaExtractor mediaExtractor;
            // Prefix matching is case-sensitive and ignores parameters after the type. Example:
            // "video/webm; codecs=vp9" starts with "video/webm" and so takes WebmExtractor, while
            // "VIDEO/WEBM" would not.
            if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
                mediaExtractor = new webm.WebmExtractor(1);
            } else {
                // useFlags only controls flag value 4 on the FragmentExtractor; formats and
                // trackWriter are passed through untouched.
                int flags = useFlags ? 4 : 0;
                mediaExtractor = new fragment.FragmentExtractor(flags, null, null, formats, trackWriter);
            }
            chunkReader = new chunk.ChunkReader(mediaExtractor, trackType, format);
        }
        return chunkReader;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Each kind names one static Bundle reader; unlisted kinds reach o_2.a, so a mismatched
        // kind decodes as the wrong type.
        switch (this.kind) {
            case 1:
                return an.a_2.a(bundle);
            case 5:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
            case 6:
                return com.applovin.exoplayer2.i.a_2.a(bundle);
            case 7:
                return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o_2.a(bundle);
        }
    }

    @Override
    public final int getScore(Object info) {
        Pattern pattern = codec.CodecCatalog.PATTERN;
        // Scores 1 for codecs whose name begins with "OMX.google" and 0 for all others, so only
        // that prefix is preferred. The match is case-sensitive.
        return ((codec.CodecInfo) info).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void invoke(Object listener) {
        ((an.b_2) listener).cD();
    }

    @Override
    public final Constructor loadFlacExtractor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = extractor.ExtractorSet.ORDER;
        // Calls the static isAvailable through reflection, with null as the receiver.
        // Boolean.TRUE.equals also treats a null result as unavailable, which returns null. When
        // available, it returns the extractor constructor that takes one int. A missing class or
        // method surfaces as one of the declared checked exceptions.
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(extractor.MediaExtractor.class).getConstructor(Integer.TYPE) : null;
    }

    @Override
    public final player.BundleItem fromBundle(Bundle bundle) {
        int kind = this.kind;
        boolean valid = true;
        Chapter.LiveSettings liveSettings = null;
        switch (kind) {
            case 12:
                String ratedKey = LikeRating.KEY_RATED;
                // The check is true only when the stored type is 0; an absent type reads as -1 and
                // gives false.
                androidx.activity.b0_2.x(bundle.getInt(Frame.KEY_TYPE, -1) != 0 ? false : true);
                // liked is read only for a rated bundle; an unrated bundle returns the no-argument
                // LikeRating.
                return bundle.getBoolean(LikeRating.KEY_RATED, false) ? new LikeRating(bundle.getBoolean(LikeRating.KEY_LIKED, false)) : new LikeRating();
            case 13:
                MediaTags.Builder tagsBuilder = new MediaTags.Builder();
                tagsBuilder.title = bundle.getCharSequence(MediaTags.KEY_TITLE);
                tagsBuilder.artist = bundle.getCharSequence(MediaTags.KEY_ARTIST);
                tagsBuilder.albumTitle = bundle.getCharSequence(MediaTags.KEY_ALBUM_TITLE);
                tagsBuilder.albumArtist = bundle.getCharSequence(MediaTags.KEY_ALBUM_ARTIST);
                tagsBuilder.displayTitle = bundle.getCharSequence(MediaTags.KEY_DISPLAY_TITLE);
                tagsBuilder.subtitle = bundle.getCharSequence(MediaTags.KEY_SUBTITLE);
                tagsBuilder.description = bundle.getCharSequence(MediaTags.KEY_DESCRIPTION);
                byte[] byteArray = bundle.getByteArray(MediaTags.KEY_ARTWORK_DATA);
                String artworkTypeKey = MediaTags.KEY_ARTWORK_DATA_TYPE;
                // containsKey keeps an absent type as null; getInt alone would return 0 and make a
                // missing type look like type 0.
                Integer artworkType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                // The artwork bytes are cloned, so later changes to the bundle's array do not
                // reach the builder.
                tagsBuilder.artworkData = byteArray != null ? (byte[]) byteArray.clone() : null;
                tagsBuilder.artworkDataType = artworkType;
                tagsBuilder.artworkUri = (Uri) bundle.getParcelable(MediaTags.KEY_ARTWORK_URI);
                tagsBuilder.writer = bundle.getCharSequence(MediaTags.KEY_WRITER);
                tagsBuilder.composer = bundle.getCharSequence(MediaTags.KEY_COMPOSER);
                tagsBuilder.conductor = bundle.getCharSequence(MediaTags.KEY_CONDUCTOR);
                tagsBuilder.genre = bundle.getCharSequence(MediaTags.KEY_GENRE);
                tagsBuilder.compilation = bundle.getCharSequence(MediaTags.KEY_COMPILATION);
                tagsBuilder.station = bundle.getCharSequence(MediaTags.KEY_STATION);
                tagsBuilder.extras = bundle.getBundle(MediaTags.KEY_EXTRAS);
                String key = MediaTags.KEY_USER_RATING;
                // A present key holding a null bundle is skipped, leaving userRating as the
                // builder set it.
                if (bundle.containsKey(key)) {
                    Bundle userRatingBundle = bundle.getBundle(key);
                    if (userRatingBundle != null) {
                        tagsBuilder.userRating = (Frame) Frame.CREATOR.fromBundle(userRatingBundle);
                    }
                }
                key = MediaTags.KEY_OVERALL_RATING;
                if (bundle.containsKey(key)) {
                    Bundle overallRatingBundle = bundle.getBundle(key);
                    if (overallRatingBundle != null) {
                        tagsBuilder.overallRating = (Frame) Frame.CREATOR.fromBundle(overallRatingBundle);
                    }
                }
                key = MediaTags.KEY_TRACK_NUMBER;
                // Every int and boolean field is guarded by containsKey because Bundle returns 0
                // or false for a missing key, which would overwrite the builder's own default.
                if (bundle.containsKey(key)) {
                    tagsBuilder.trackNumber = bundle.getInt(key);
                }
                key = MediaTags.KEY_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(key)) {
                    tagsBuilder.totalTrackCount = bundle.getInt(key);
                }
                key = MediaTags.KEY_FOLDER_TYPE;
                if (bundle.containsKey(key)) {
                    tagsBuilder.folderType = bundle.getInt(key);
                }
                String browsableKey = MediaTags.KEY_IS_BROWSABLE;
                if (bundle.containsKey(browsableKey)) {
                    tagsBuilder.isBrowsable = bundle.getBoolean(browsableKey);
                }
                key = MediaTags.KEY_IS_PLAYABLE;
                if (bundle.containsKey(key)) {
                    tagsBuilder.isPlayable = bundle.getBoolean(key);
                }
                key = MediaTags.KEY_RECORDING_YEAR;
                if (bundle.containsKey(key)) {
                    tagsBuilder.recordingYear = bundle.getInt(key);
                }
                key = MediaTags.KEY_RECORDING_MONTH;
                if (bundle.containsKey(key)) {
                    tagsBuilder.recordingMonth = bundle.getInt(key);
                }
                key = MediaTags.KEY_RECORDING_DAY;
                if (bundle.containsKey(key)) {
                    tagsBuilder.recordingDay = bundle.getInt(key);
                }
                key = MediaTags.KEY_RELEASE_YEAR;
                if (bundle.containsKey(key)) {
                    tagsBuilder.releaseYear = bundle.getInt(key);
                }
                key = MediaTags.KEY_RELEASE_MONTH;
                if (bundle.containsKey(key)) {
                    tagsBuilder.releaseMonth = bundle.getInt(key);
                }
                key = MediaTags.KEY_RELEASE_DAY;
                if (bundle.containsKey(key)) {
                    tagsBuilder.releaseDay = bundle.getInt(key);
                }
                key = MediaTags.KEY_DISC_NUMBER;
                if (bundle.containsKey(key)) {
                    tagsBuilder.discNumber = bundle.getInt(key);
                }
                key = MediaTags.KEY_TOTAL_DISC_COUNT;
                if (bundle.containsKey(key)) {
                    tagsBuilder.totalDiscCount = bundle.getInt(key);
                }
                key = MediaTags.KEY_MEDIA_TYPE;
                if (bundle.containsKey(key)) {
                    tagsBuilder.mediaType = bundle.getInt(key);
                }
                return new MediaTags(tagsBuilder);
            case 14:
                String percentKey = PercentRating.KEY_PERCENT;
                androidx.activity.b0_2.x(bundle.getInt(Frame.KEY_TYPE, -1) != 1 ? false : valid);
                // -1.0f is the fallback for a missing key and selects an unrated rating. Example:
                // no percent key gives -1.0f and returns new PercentRating(), while 42.5f returns
                // PercentRating(42.5f).
                float percent = bundle.getFloat(PercentRating.KEY_PERCENT, -1.0f);
                return percent == -1.0f ? new PercentRating() : new PercentRating(percent);
            case 16:
                Bundle nestedBundle = bundle.getBundle(Schedule.Slot.KEY_ITEM);
                // A missing item bundle falls back to Chapter.EMPTY rather than null, so the slot
                // always has an item.
                Chapter item = nestedBundle != null ? (Chapter) Chapter.CREATOR.fromBundle(nestedBundle) : Chapter.EMPTY;
                // The three time values and duration fall back to Long.MIN_VALUE + 1 when absent;
                // the position and period fields below fall back to 0.
                long presentationStart = bundle.getLong(Schedule.Slot.KEY_PRESENTATION_START, -9223372036854775807L);
                long windowStart = bundle.getLong(Schedule.Slot.KEY_WINDOW_START, -9223372036854775807L);
                long elapsedRealtime = bundle.getLong(Schedule.Slot.KEY_ELAPSED_REALTIME, -9223372036854775807L);
                boolean seekable = bundle.getBoolean(Schedule.Slot.KEY_SEEKABLE, false);
                boolean dynamic = bundle.getBoolean(Schedule.Slot.KEY_DYNAMIC, false);
                nestedBundle = bundle.getBundle(Schedule.Slot.KEY_LIVE_SETTINGS);
                // liveSettings stays null unless its nested bundle is present.
                if (nestedBundle != null) {
                    liveSettings = (Chapter.LiveSettings) Chapter.LiveSettings.CREATOR.fromBundle(nestedBundle);
                }
                boolean placeholder = bundle.getBoolean(Schedule.Slot.KEY_PLACEHOLDER, false);
                long defaultPosition = bundle.getLong(Schedule.Slot.KEY_DEFAULT_POSITION, 0);
                long duration = bundle.getLong(Schedule.Slot.KEY_DURATION, -9223372036854775807L);
                int firstPeriod = bundle.getInt(Schedule.Slot.KEY_FIRST_PERIOD, 0);
                int lastPeriod = bundle.getInt(Schedule.Slot.KEY_LAST_PERIOD, 0);
                long positionInFirstPeriod = bundle.getLong(Schedule.Slot.KEY_POSITION_IN_FIRST_PERIOD, 0);
                Schedule.Slot slot = new Schedule.Slot();
                // Every slot built here uses SINGLE_UID, and the third argument is always null.
                slot.set(Schedule.Slot.SINGLE_UID, item, null, presentationStart, windowStart, elapsedRealtime, seekable, dynamic, liveSettings, defaultPosition, duration, firstPeriod, lastPeriod, positionInFirstPeriod);
                // The placeholder flag is assigned separately because set takes no such argument.
                slot.isPlaceholder = placeholder;
                return slot;
            case 25:
                // Missing scalar keys read as 0 or false through Bundle's defaults.
                long time = bundle.getLong(ads.AdState.AdGroup.KEY_TIME);
                int count = bundle.getInt(ads.AdState.AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(ads.AdState.AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(ads.AdState.AdGroup.KEY_URIS);
                int[] states = bundle.getIntArray(ads.AdState.AdGroup.KEY_STATES);
                long[] durations = bundle.getLongArray(ads.AdState.AdGroup.KEY_DURATIONS);
                long resumeOffset = bundle.getLong(ads.AdState.AdGroup.KEY_RESUME_OFFSET);
                boolean serverInserted = bundle.getBoolean(ads.AdState.AdGroup.KEY_SERVER_INSERTED);
                // A missing URI list becomes an empty array; each element must be a Uri, or the
                // array store fails.
                Uri[] uris = parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                // Missing state and duration arrays become empty arrays, so the constructor never
                // receives null for them.
                if (states == null) {
                    states = new int[0];
                }
                if (durations == null) {
                    durations = new long[0];
                }
                return new ads.AdState.AdGroup(time, count, originalCount, states, uris, durations, resumeOffset, serverInserted);
            default:
                Bundle groupBundle = bundle.getBundle(selection.TrackOverride.KEY_GROUP);
                // The group bundle is required: getClass on null throws NullPointerException.
                groupBundle.getClass();
                source.StreamGroup group = (source.StreamGroup) source.StreamGroup.CREATOR.fromBundle(groupBundle);
                int[] trackIndices = bundle.getIntArray(selection.TrackOverride.KEY_TRACKS);
                // The track index array is also required and throws NullPointerException when
                // absent.
                trackIndices.getClass();
                // An empty index array maps to Collections.emptyList(). Otherwise AsList spans the
                // whole array from 0 to its length. Example: indices {2, 5} give a two-element
                // list of 2 and 5.
                return new selection.TrackOverride(group, trackIndices.length == 0 ? Collections.emptyList() : new primitives.IntArrays.AsList(trackIndices, 0, trackIndices.length));
        }
    }
}
