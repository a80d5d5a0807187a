/*
 * Acts as one callback object behind many single-method interfaces. It turns database cursors,
 * bundles and JSON readers into values, supplies extractor arrays and reports player errors to
 * listeners. The only state is the final kind, set once in the constructor. apply,
 * createExtractors, fromBundle_2 and fromBundle switch on kind, while the other methods act the
 * same for every kind. A caller picks the behaviour by constructing with the matching kind and
 * then passes the object to whichever interface expects it; one instance can serve several
 * interfaces, and no call order is needed between methods.
 */
package app.compat;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import androidx.datastore.preferences.protobuf.m1_2;

import collect.ArrayFixedList;
import collect.FixedList;
import com.applovin.exoplayer2.h.ad_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import dispatch.Result;
import extractor.ExtractorFactory;
import extractor.StreamExtractor;
import inject.LazyValue;
import inject.ValueSource;
import metadata.TagDecoder;
import persistence.EventDatabase;
import player.BundleConvertible;
import player.MediaEntry;
import player.MediaFormat;
import player.PlaybackHost;
import player.PlayerCore;
import player.PlayerError;
import report.ReportJsonTransform;
import selection.TrackChooser;
import text.Caption;
import transport.PayloadEncoding;
import ts.PayloadReaderFactory;
import ts.TransportStreamExtractor;
import util.BundleHelper;
import util.ListenerList;
import util.Platform;
import util.TimestampCorrector;
import video.ColorDescription;

import java.util.ArrayList;
import java.util.Map;

/**
 * One callback object for many single-method interfaces; {@link #kind} selects what each call does.
 */
public final class DispatchingCallbacks implements ViewHooks.Listener, Result.Dispatcher,
        com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.e.l_2, EventDatabase.CursorFunction, ListenerList.Event, BundleConvertible.Creator,
        com.google.android.exoplayer2.drm.f_2.b_2, ExtractorFactory, TagDecoder.FrameFilter, LazyValue.Handler,
        ReportJsonTransform.ReaderParser {
    /**
     * Picks the branch in the switching methods: apply handles 10 and 11, createExtractors 5 and
     * 6, fromBundle_2 3, and fromBundle 14, 15 and 24. Any other value reaches the default branch
     * of each of those switches.
     */
    public final int kind;

    public DispatchingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        int type = kind;
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).hI();
    }

    @Override
    public final Object apply(Object obj) {
        int type = kind;
        boolean fallback = false;
        switch (type) {
            case 10: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
                // moveToNext advances one row, so on a fresh cursor this reads the first row's
                // first column: rows holding 42 then 7 give 42. With no rows the result is 0L,
                // never null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 11: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
                // Only the row count matters: 3 rows give true and 0 rows give false, and the
                // cursor position does not move.
                return cursor.getCount() > 0 ? true : fallback;
            }
            default: {
                // Joins the blobs of all rows into one array.
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
                // Two passes are needed because the total size is known only after every row is
                // read: the first pass collects the blobs and sums their lengths, and the second
                // copies them end to end.
                ArrayList list = new ArrayList<>();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    // A row whose blob is null stops the call with a NullPointerException at
                    // blob.length.
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    totalLength += blob.length;
                }
                // Example: blobs of 3 and 2 bytes give totalLength 5; the first is copied to
                // offset 0 and the second to offset 3. With no rows the result is an empty array,
                // not null.
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < list.size(); index++) {
                    byte[] part = (byte[]) list.get(index);
                    System.arraycopy(part, 0, joined, offset, part.length);
                    offset += part.length;
                }
                return joined;
            }
        }
    }

    @Override
    public final void handle(ValueSource source) {
    }

    @Override
    public final void dispatch(Result.Handler handler, Result result) {
        handler.handle(result);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 5:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 6:
                return com.applovin.exoplayer2.e.i.a_2.a();
            default:
                return com.applovin.exoplayer2.e.j.a_2.a();
        }
    }

    @Override
    public final StreamExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        return ReportJsonTransform.read(jsonReader);
    }

    @Override
    public final boolean evaluate(int i10, int i11, int i12, int i13, int i14) {
        return false;
    }

    /**
     * Builds new instances on every call, so arrays handed to different callers never share a
     * corrector or reader factory. The array holds one transport stream extractor built from 1, a
     * corrector built from 0L, and a reader factory built from 0 and ArrayFixedList.EMPTY.
     */
    public final StreamExtractor[] createDefaultExtractors() {
        StreamExtractor[] extractors = new StreamExtractor[1];
        TimestampCorrector timestampCorrector = new TimestampCorrector(0L);
        FixedList.Traversal emptyTraversal = FixedList.EMPTY_TRAVERSAL;
        ArrayFixedList emptyList = ArrayFixedList.EMPTY;
        PayloadReaderFactory readerFactory = new PayloadReaderFactory(0, emptyList);
        extractors[0] = new TransportStreamExtractor(1, timestampCorrector, readerFactory);
        return extractors;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (kind) {
            case 3:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            default:
                return ad_2.a(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public final void release() {
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        int type = kind;
        int index = 0;
        switch (type) {
            case 14: {
                MediaFormat format = MediaFormat.DEFAULT;
                MediaFormat.Builder builder = new MediaFormat.Builder();
                // Setting BundleHelper's class loader lets the later getParcelable calls for
                // Metadata and DrmInitData resolve their classes. Only this step checks for null;
                // the getString calls below still run, and throw NullPointerException, on a null
                // bundle.
                if (bundle != null) {
                    ClassLoader classLoader = BundleHelper.class.getClassLoader();
                    int sdkInt = Platform.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(MediaFormat.KEY_ID);
                MediaFormat defaults = MediaFormat.DEFAULT;
                String defaultId = defaults.id;
                // Each string key that is absent or null falls back to the matching field of
                // MediaFormat.DEFAULT, and each getInt, getLong or getFloat does the same through
                // its default argument. A bundle holding only an id therefore keeps every other
                // default.
                builder.id = string == null ? defaultId : string;
                String string2 = bundle.getString(MediaFormat.KEY_LABEL);
                builder.label = string2 == null ? defaults.label : string2;
                String string3 = bundle.getString(MediaFormat.KEY_LANGUAGE);
                builder.language = string3 == null ? defaults.language : string3;
                builder.selectionFlags = bundle.getInt(MediaFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(MediaFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(MediaFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(MediaFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                String string4 = bundle.getString(MediaFormat.KEY_CODECS);
                builder.codecs = string4 == null ? defaults.codecs : string4;
                Metadata metadata = (Metadata) bundle.getParcelable(MediaFormat.KEY_METADATA);
                builder.metadata = metadata == null ? defaults.metadata : metadata;
                String string5 = bundle.getString(MediaFormat.KEY_CONTAINER_MIME_TYPE);
                builder.containerMimeType = string5 == null ? defaults.containerMimeType : string5;
                String string6 = bundle.getString(MediaFormat.KEY_SAMPLE_MIME_TYPE);
                builder.sampleMimeType = string6 == null ? defaults.sampleMimeType : string6;
                builder.maxInputSize = bundle.getInt(MediaFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                ArrayList arrayList = new ArrayList<>();
                // Initialization data is stored under "<key>_<index in base 36>" until the first missing index.
                while (true) {
                    // Integer.toString(index, 36) yields suffixes 0 to 9 and then a to z, so index
                    // 10 reads key_a and index 36 reads key_10. A gap ends the list: with _0, _1
                    // and _3 present, only two arrays are read.
                    byte[] byteArray = bundle.getByteArray(MediaFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        builder.initializationData = arrayList;
                        // Unlike the other fields, drmInitData and projectionData have no default
                        // fallback and stay null when their keys are missing.
                        builder.drmInitData = (DrmInitData) bundle.getParcelable(MediaFormat.KEY_DRM_INIT_DATA);
                        builder.subsampleOffsetUs = bundle.getLong(MediaFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                        builder.width = bundle.getInt(MediaFormat.KEY_WIDTH, defaults.width);
                        builder.height = bundle.getInt(MediaFormat.KEY_HEIGHT, defaults.height);
                        builder.frameRate = bundle.getFloat(MediaFormat.KEY_FRAME_RATE, defaults.frameRate);
                        builder.rotationDegrees = bundle.getInt(MediaFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                        builder.projectionData = bundle.getByteArray(MediaFormat.KEY_PROJECTION_DATA);
                        builder.stereoMode = bundle.getInt(MediaFormat.KEY_STEREO_MODE, defaults.stereoMode);
                        Bundle bundle2 = bundle.getBundle(MediaFormat.KEY_COLOR_INFO);
                        // colorInfo keeps the builder's own value unless a nested bundle is
                        // present, which ColorDescription.CREATOR decodes.
                        if (bundle2 != null) {
                            builder.colorInfo = (ColorDescription) ColorDescription.CREATOR.fromBundle(bundle2);
                        }
                        builder.channelCount = bundle.getInt(MediaFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                        builder.sampleRate = bundle.getInt(MediaFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                        builder.pcmEncoding = bundle.getInt(MediaFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(MediaFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                        builder.encoderPadding = bundle.getInt(MediaFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(MediaFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                        builder.tileCountHorizontal = bundle.getInt(MediaFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                        builder.tileCountVertical = bundle.getInt(MediaFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                        builder.cryptoType = bundle.getInt(MediaFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                        return new MediaFormat(builder);
                    }
                    arrayList.add(byteArray);
                    index++;
                }
            }
            case 15:
                // Missing keys fall back to Long.MIN_VALUE + 1 for the three offsets and to
                // -Float.MAX_VALUE for the two speeds. The arguments go target, minimum and
                // maximum offset, then minimum and maximum speed, in the order the LiveSettings
                // constructor takes them.
                return new MediaEntry.LiveSettings(bundle.getLong(MediaEntry.LiveSettings.KEY_TARGET_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(MediaEntry.LiveSettings.KEY_MIN_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(MediaEntry.LiveSettings.KEY_MAX_OFFSET_MS, -9223372036854775807L),
                        bundle.getFloat(MediaEntry.LiveSettings.KEY_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                        bundle.getFloat(MediaEntry.LiveSettings.KEY_MAX_PLAYBACK_SPEED, -3.4028235E38f));
            case 24: {
                Caption cueInfo = Caption.EMPTY;
                // Each field starts at the builder's own value and is overwritten only when its
                // key is present, so an empty bundle yields a caption with every builder default.
                Caption.Builder captionBuilder = new Caption.Builder();
                CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
                if (charSequence != null) {
                    captionBuilder.text = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                if (alignment != null) {
                    captionBuilder.textAlignment = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 != null) {
                    captionBuilder.multiRowAlignment = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                if (bitmap != null) {
                    captionBuilder.bitmap = bitmap;
                }
                // line and lineType are paired: both keys must be present, so a bundle with only
                // the line key leaves both unset. textSize and textSizeType below follow the same
                // rule.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    captionBuilder.line = bundle.getFloat(Caption.KEY_LINE);
                    captionBuilder.lineType = bundle.getInt(Caption.KEY_LINE_TYPE);
                }
                if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
                    captionBuilder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR);
                }
                if (bundle.containsKey(Caption.KEY_POSITION)) {
                    captionBuilder.position = bundle.getFloat(Caption.KEY_POSITION);
                }
                if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                    captionBuilder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR);
                }
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    captionBuilder.textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE);
                    captionBuilder.textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE);
                }
                if (bundle.containsKey(Caption.KEY_SIZE)) {
                    captionBuilder.size = bundle.getFloat(Caption.KEY_SIZE);
                }
                if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
                    captionBuilder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT);
                }
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    captionBuilder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR);
                    captionBuilder.windowColorSet = true;
                }
                // This runs after the color step, so with the color key present the flag ends
                // equal to KEY_WINDOW_COLOR_SET, and false when that key is missing. Example:
                // color present and set key absent keeps the color value but leaves the flag
                // false.
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    captionBuilder.windowColorSet = false;
                }
                if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                    captionBuilder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE);
                }
                if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
                    captionBuilder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES);
                }
                return captionBuilder.build();
            }
            default: {
                int groupIndex = bundle.getInt(TrackChooser.ChoiceOverride.KEY_GROUP_INDEX, -1);
                int[] intArray = bundle.getIntArray(TrackChooser.ChoiceOverride.KEY_TRACKS);
                int trackType = bundle.getInt(TrackChooser.ChoiceOverride.KEY_TYPE, -1);
                // index is still 0 in this branch, so the value passed is true only when both
                // groupIndex and trackType are non-negative. Example: groupIndex 2 with no type
                // key reads -1 for the type and passes false.
                androidx.activity.b0_2.x(groupIndex >= 0 && trackType >= 0 ? true : index != 0);
                // getClass throws NullPointerException when the tracks key is absent, before any
                // override is constructed.
                intArray.getClass();
                return new TrackChooser.ChoiceOverride(groupIndex, intArray, trackType);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackHost.Listener listener = (PlaybackHost.Listener) obj;
        int mode = PlayerCore.MODE;
        m1_2 cause = new m1_2(1);
        listener.onPlayerError(new PlayerError(2, cause, 1003));
    }
}
