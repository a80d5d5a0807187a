/*
 * Implements many callback, factory and decoding interfaces in one object. Where several uses
 * share a method signature, it picks a behavior by switching on the kind fixed at construction.
 * apply turns a database failure or cursor into a storage timeout, a route list or a count.
 * fromBundle rebuilds clip properties, covers, track groups or playlists from Bundle keys. The
 * other methods forward to registrars, extractor factories or listener callbacks, and those
 * without a switch act the same whatever kind holds.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.d.e0_2;
import com.applovin.exoplayer2.h.ac_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import player.Drm;
import player.Frame;
import player.Chapter;
import player.Cover;
import player.Track;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import source.Playlist;

public final class SwitchedAdapter implements Event.Listener, Task.Callback, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2, persistence.EventStore.Creator, player.BundleItem.Creator, util.ListenerList.Creator, util.Acceptor, frames.FrameDecoder.Creator, extractor.ExtractorSource, components.Factory {
    // Selects which implementation the shared interface methods dispatch to.
    public final int kind;

    /**
     * Any int is accepted without a range check; a kind not listed in a given switch simply takes
     * that switch's default branch.
     */
    public SwitchedAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * kind plays no part here: this instance is passed, with uri and map unchanged, to b0_2.a, and
     * its array is returned as is.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        int kind = this.kind;
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    /**
     * The target must be an a_2 or the cast throws ClassCastException; its a() is then called with
     * no arguments.
     */
    @Override
    public final void accept(Object target) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) target).a();
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Long result = null;
        // Each branch expects a different argument type (a Throwable for 16, a Cursor otherwise),
        // so the caller must pair the value with this adapter's kind or the cast fails.
        switch (kind) {
            // Never returns: the failure is rethrown as a StorageTimeoutException that keeps the
            // original throwable as its cause.
            case 16:
                Throwable cause = (Throwable) value;
                v4.PayloadFormat format = persistence.EventStore.DEFAULT_FORMAT;
                throw new storage.StorageTimeoutException("Timed out while trying to open db.", cause);
            // Columns are read by position: 1 is the name, 2 an integer priority code, 3 the
            // extras as Base64 text; column 0 is not read.
            case 17:
                Cursor cursor = (Cursor) value;
                v4.PayloadFormat listFormat = persistence.EventStore.DEFAULT_FORMAT;
                ArrayList routes = new ArrayList();
                // Reads every row from the cursor's current position onward, so rows already moved
                // past are not included.
                while (cursor.moveToNext()) {
                    transport.RouteImpl.Builder builder = transport.Route.builder();
                    builder.setName(cursor.getString(1));
                    builder.setPriority(priority.PriorityCodes.fromCode(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT; a null column leaves extras null instead of
                    // decoding to an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    routes.add(builder.build());
                }
                return routes;
            // Only the first row is read; an empty cursor returns null rather than 0, so callers
            // must handle a missing count.
            default:
                Cursor countCursor = (Cursor) value;
                v4.PayloadFormat countFormat = persistence.EventStore.DEFAULT_FORMAT;
                if (countCursor.moveToNext()) {
                    result = Long.valueOf(countCursor.getLong(0));
                }
                return result;
        }
    }

    @Override
    public final Object create(components.Container container) {
        switch (this.kind) {
            case 0:
                return ExecutorsRegistrar.c.get();
            case 1:
                // Collects every LibraryInfo registered in the container to hand to the publisher
                // together with the shared registry.
                Set set = container.setOf(versions.LibraryInfo.class);
                versions.VersionRegistry registry = versions.VersionRegistry.instance;
                // Double-checked creation: the second null check inside the class lock stops two
                // threads that both saw null from each installing their own registry.
                if (registry == null) {
                    synchronized (versions.VersionRegistry.class) {
                        registry = versions.VersionRegistry.instance;
                        if (registry == null) {
                            registry = new versions.VersionRegistry();
                            versions.VersionRegistry.instance = registry;
                        }
                    }
                }
                return new versions.AgentPublisher(set, registry);
            default:
                return FirebaseSessionsRegistrar.c(container);
        }
    }

    /**
     * Forwards the event to the sink unchanged; kind is ignored.
     */
    @Override
    public final void onEvent(Event.Sink sink, Event event) {
        sink.send(event);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Only kind 8 selects c_2; every other kind, including unlisted ones, gets w_2.
        switch (this.kind) {
            case 8:
                return com.applovin.exoplayer2.e.h.c_2.a();
            default:
                return com.applovin.exoplayer2.e.i.w_2.a();
        }
    }

    /**
     * uri and map are ignored; the result is the same as defaultExtractors.
     */
    @Override
    public final extractor.MediaExtractor[] getPageExtractors(Uri uri, Map map) {
        return defaultExtractors();
    }

    /**
     * Builds a new one-element array with a fresh ProbeExtractor on each call, so callers never
     * share extractor instances.
     */
    public final extractor.MediaExtractor[] defaultExtractors() {
        return new extractor.MediaExtractor[]{new probe.ProbeExtractor()};
    }

    @Override
    public final boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 7:
                return com.applovin.exoplayer2.e.f.d_2.b(version, id0, id1, id2, id3);
            case 10:
                return com.applovin.exoplayer2.g.e.g_2.d(version, id0, id1, id2, id3);
            default:
                // Matches two fixed four-id sequences; in either one the fourth id is not checked
                // when version is 2. Example: ids 67, 79, 77, 0 pass only at version 2, while 67,
                // 79, 77, 77 pass at any version.
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2));
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Each kind names one static Bundle reader; an unlisted kind falls to v_2.a, so a wrong
        // kind yields the wrong type instead of an error.
        switch (this.kind) {
            case 2:
                return ab_2.c_2.a(bundle);
            case 3:
                return aj.b(bundle);
            case 4:
                return aq.a(bundle);
            case 5:
                return ba_2.a_2.a(bundle);
            case 11:
                return ac_2.a(bundle);
            case 12:
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            case 13:
                return com.applovin.exoplayer2.m.b_2.a(bundle);
            case 14:
                return com.applovin.exoplayer2.p_2.b(bundle);
            default:
                return com.applovin.exoplayer2.v_2.a(bundle);
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((Drm.Listener) listener).onChanged();
    }

    /**
     * Ignores kind and state; the call goes straight to e0_2.a.
     */
    @Override
    public final void release() {
        e0_2.a();
    }

    @Override
    public final player.BundleItem fromBundle(Bundle bundle) {
        int kind = this.kind;
        boolean valid = true;
        switch (kind) {
            case 21:
                Chapter.Clip.Builder clipBuilder = new Chapter.Clip.Builder();
                // Defaults are read from UNSET, so any key absent from the bundle leaves that
                // field exactly as in the unset clip.
                Chapter.Clip unset = Chapter.Clip.UNSET;
                long defaultStart = unset.startMs;
                long start = bundle.getLong(Chapter.Clip.KEY_START, defaultStart);
                // The value handed to x is true only for a non-negative start.
                androidx.activity.b0_2.x(start >= 0);
                clipBuilder.startMs = start;
                long defaultEnd = unset.endMs;
                long end = bundle.getLong(Chapter.Clip.KEY_END, defaultEnd);
                // The check is true when end is Long.MIN_VALUE or non-negative. Example: end -5
                // gives false, while Long.MIN_VALUE gives true.
                androidx.activity.b0_2.x((end != Long.MIN_VALUE && end < 0) ? false : valid);
                clipBuilder.endMs = end;
                boolean defaultRelativeToLive = unset.relativeToLive;
                clipBuilder.relativeToLive = bundle.getBoolean(Chapter.Clip.KEY_RELATIVE_TO_LIVE, defaultRelativeToLive);
                boolean defaultRelativeToDefault = unset.relativeToDefault;
                clipBuilder.relativeToDefault = bundle.getBoolean(Chapter.Clip.KEY_RELATIVE_TO_DEFAULT, defaultRelativeToDefault);
                boolean defaultStartsAtKeyFrame = unset.startsAtKeyFrame;
                clipBuilder.startsAtKeyFrame = bundle.getBoolean(Chapter.Clip.KEY_STARTS_AT_KEY_FRAME, defaultStartsAtKeyFrame);
                return new Chapter.ClipProperties(clipBuilder);
            case 23:
                String ratedKey = Cover.KEY_RATED;
                // The check is true only when the stored type is 3; a missing type reads as -1 and
                // so gives false.
                androidx.activity.b0_2.x(bundle.getInt(Frame.KEY_TYPE, -1) != 3 ? false : valid);
                // The up flag is read only when rated is set; otherwise the no-argument Cover is
                // returned and any stored up value is ignored.
                return bundle.getBoolean(Cover.KEY_RATED, false) ? new Cover(bundle.getBoolean(Cover.KEY_UP, false)) : new Cover();
            case 24:
                String groupKey = Track.Group.KEY_GROUP;
                MappedAdapter creator = source.StreamGroup.CREATOR;
                Bundle groupBundle = bundle.getBundle(Track.Group.KEY_GROUP);
                // The group bundle is required: getClass on null throws NullPointerException
                // before any decoding.
                groupBundle.getClass();
                source.StreamGroup group = (source.StreamGroup) creator.fromBundle(groupBundle);
                // The fallback arrays passed to orElse are zero-filled and sized to group.length,
                // matching one entry per stream in the group.
                int[] support = (int[]) base.Defaults.orElse(bundle.getIntArray(Track.Group.KEY_SUPPORT), new int[group.length]);
                boolean[] selected = (boolean[]) base.Defaults.orElse(bundle.getBooleanArray(Track.Group.KEY_SELECTED), new boolean[group.length]);
                boolean adaptive = bundle.getBoolean(Track.Group.KEY_ADAPTIVE, false);
                Track.Group trackGroup = new Track.Group(group, adaptive, support, selected);
                return trackGroup;
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Playlist.KEY_GROUPS);
                // A missing list gives an empty Playlist; otherwise each parcelable is decoded by
                // StreamGroup.CREATOR and copied into an array.
                return parcelableArrayList == null ? new Playlist() : new Playlist((source.StreamGroup[]) util.BundleLists.fromList(source.StreamGroup.CREATOR, parcelableArrayList).toArray(new source.StreamGroup[0]));
        }
    }
}
