/*
 * One untyped sources object is cast differently by each group of methods: an array of child
 * k6.g0_2 loaders for f, t, l, p and x, a List for addFormat, an o6.i_2 for i, and a ViewableItem
 * for the media notifications. Calling a method that expects a different kind than the one stored
 * fails with ClassCastException. The loader methods merge their children: f and t take the
 * smallest reported value, l is true if any child is, p repeatedly advances lagging children, and
 * x forwards to every child. The remaining overrides return fixed values.
 */
package app.ads3;

import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Wraps a single backing object whose actual type depends on how the instance is used:
 * a list of formats, an array of child loaders, an index, or a viewable item receiving media events.
 */
public final class CompositeMediaSource implements k6.g0_2, n6.c_2 {
    /**
     * Nothing records which kind is stored, so the constructor used decides which methods may be
     * called.
     */
    public Object sources;

    public CompositeMediaSource(int kind) {
        // Only kind 6 creates the list that addFormat appends to; for any other kind sources stays
        // null.
        if (kind == 6) {
            this.sources = new ArrayList();
        }
    }

    public CompositeMediaSource(Object sources) {
        this.sources = sources;
    }

    @Override
    public long b(long value) {
        return 0;
    }

    @Override
    public long d(long first, long second) {
        return second;
    }

    @Override
    public long e(long first, long second) {
        return 0;
    }

    /**
     * Smallest value reported by the child loaders, or Long.MIN_VALUE if none reports one
     */
    @Override
    public long f() {
        // A child reporting Long.MIN_VALUE is skipped. Children at 500, MIN_VALUE and 300 give
        // 300. If every child reports MIN_VALUE, or the array is empty, minimum stays MAX_VALUE
        // and is turned back into MIN_VALUE below.
        long minimum = Long.MAX_VALUE;

        k6.g0_2[] children = (k6.g0_2[]) this.sources;
        int count = children.length;

        for (int index = 0; index < count; ++index) {
            k6.g0_2 child = children[index];
            long n = child.f();
            if (n != Long.MIN_VALUE) {
                minimum = Math.min(minimum, n);
            }
        }

        if (minimum == Long.MAX_VALUE) {
            minimum = Long.MIN_VALUE;
        }

        return minimum;
    }

    @Override
    public long h(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public o6.i_2 i(long value) {
        return (o6.i_2) sources;
    }

    @Override
    public long k(long first, long second) {
        return 0;
    }

    @Override
    public boolean l() {
        k6.g0_2[] children = (k6.g0_2[]) this.sources;
        int count = children.length;

        for (int index = 0; index < count; ++index) {
            k6.g0_2 child = children[index];
            // Stops at the first child whose l() is true, so later children are not queried; an
            // empty array gives false.
            if (child.l()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public long n(long value) {
        return 1;
    }

    /**
     * Lets the lagging children continue until none of them reports progress
     */
    @Override
    public boolean p(long position) {
        // Each pass recomputes the minimum and calls p on every child that is at that minimum or
        // whose value is at or before position. For example, with children at 100 and 400 and
        // position 200, only the first child is called. Passes repeat while any call returns true.
        boolean needToContinue = true;

        boolean updated;

        // updated ORs in each pass's result, so the method returns true if any pass had a child
        // report progress.
        for (updated = false; needToContinue; updated |= needToContinue) {
            long minTime = f();
            // No child reports a value, so there is nothing to advance.
            if (minTime == Long.MIN_VALUE) {
                break;
            }

            boolean updated2 = false;

            k6.g0_2[] children = (k6.g0_2[]) this.sources;
            int count = children.length;

            for (int index = 0; index < count; ++index) {
                k6.g0_2 child = children[index];

                long n = child.f();
                // A child at the minimum is called even if it is already past position, which lets
                // the loop move forward.
                if (n == minTime
                        || n != Long.MIN_VALUE && n <= position) {
                    updated2 |= child.p(position);
                }
            }

            needToContinue = updated2;
        }

        return updated;
    }

    @Override
    public boolean q() {
        return true;
    }

    @Override
    public long s() {
        return 0;
    }

    /**
     * Smallest value reported by the child loaders, or Long.MIN_VALUE if none reports one
     */
    @Override
    public long t() {
        // Same merge as f but over t(): values of MIN_VALUE are ignored, and an all-MIN_VALUE or
        // empty array yields MIN_VALUE.
        long minimum = Long.MAX_VALUE;

        k6.g0_2[] children = (k6.g0_2[]) this.sources;
        int count = children.length;

        for (int index = 0; index < count; ++index) {
            k6.g0_2 child = children[index];
            long n = child.t();
            if (n != Long.MIN_VALUE) {
                minimum = Math.min(minimum, n);
            }
        }

        if (minimum == Long.MAX_VALUE) {
            minimum = Long.MIN_VALUE;
        }

        return minimum;
    }

    @Override
    public long v(long first, long second) {
        return 1;
    }

    @Override
    public void x(long value) {
        // Passes the same value to every child, in array order.
        k6.g0_2[] children = (k6.g0_2[]) this.sources;
        int count = children.length;

        for (int index = 0; index < count; ++index) {
            k6.g0_2 child = children[index];
            child.x(value);
        }
    }

    public final void addFormat(jg.n_2 format) {
        lf.Intrinsics.e(format, "format");
        // A jg.q_2 is appended directly. For a jg.g_2, each element of its a field is cast to
        // jg.q_2 and appended. Any other format is ignored.
        if (format instanceof jg.q_2) {
            ((List)this.sources).add(format);
        } else if (format instanceof jg.g_2) {
            Iterator iterator = ((Iterable) ((jg.g_2)format).a).iterator();

            while(iterator.hasNext()) {
                ((List)this.sources).add((jg.q_2)iterator.next());
            }
        }

    }

    /**
     * Publishes a volumeChange media event
     * @param volume - 0.0-1.0 range volume value
     */
    public final void notifyVolumeChange(float volume) {
        // The bounds are inclusive: 0.0 and 1.0 pass, while -0.1 or 1.01 throw.
        if (!(volume < 0.0F || volume > 1.0F)) {
            androidx.activity.b0_2.j((ViewableItem) sources);
            JSONObject json = new JSONObject();

            // volume of the media player
            JsonUtils.put(json, "mediaPlayerVolume", volume);

            // volume of the device
            JsonUtils.put(json, "deviceVolume", DeviceVolume.getInstance().currentVolume);

            ((ViewableItem) sources).eventPublisher.publish("volumeChange", json);
        } else {
            throw new IllegalArgumentException("Invalid Media volume");
        }
    }

    /**
     * Publishes a start media event
     * @param duration - media playback length, must be positive
     * @param volume - 0.0-1.0 range volume value
     */
    public final void notifyStart(float duration, float volume) {
        // Duration is checked before volume, so duration 0 with volume 2 reports "Invalid Media
        // duration". Duration must be strictly above zero.
        if (!(duration <= 0.0F)) {
            if (!(volume < 0.0F || volume > 1.0F)) {
                androidx.activity.b0_2.j((ViewableItem) sources);

                // The start payload carries the duration plus the player and device volumes.
                JSONObject json = new JSONObject();
                JsonUtils.put(json, "duration", duration);

                // volume of the media player
                JsonUtils.put(json, "mediaPlayerVolume", volume);

                // volume of the device
                JsonUtils.put(json, "deviceVolume", DeviceVolume.getInstance().currentVolume);

                ((ViewableItem) sources).eventPublisher.publish("start", json);
            } else {
                throw new IllegalArgumentException("Invalid Media volume");
            }
        } else {
            throw new IllegalArgumentException("Invalid Media duration");
        }
    }
}
