/*
 * Groups static helpers that map small integer codes to SDK values or names, build strings with
 * StringBuilder, and log messages. Instances also act as a ListenerList.Action that fires onEvent
 * on a PlaybackListener and as a Mapper that casts its input to MediaEntry. The static methods
 * share no state and need no call order. The code mappers differ on unknown input: the numeric
 * ones throw NullPointerException via throw null, while the name lookups return the string "null".
 */
package app.bridge;

import com.google.android.gms.internal.ads.zzez;

import java.util.List;

import adapters.ValueAdapter;

import analytics.PlaybackListener;

import ads.init.RowCursor;

import functions.Mapper;

import lf.k_2;

import listeners.ListenerList;

import media.MediaEntry;

import player.PlayerState;

/**
 * Shared static helpers for code mapping and string building; instances also act
 * as a listener action and as a mapping function.
 */
public final class MiscHelper implements ListenerList.Action,
                                         Mapper {

    public MiscHelper(final PlaybackListener.Info info, final PlayerState state, final int value) {
    }

    /** Maps codes 1..4 to -1..2. */
    public static int toSdkCode(final int code) {
        // The result is always the code minus two (for example, 3 gives 1). Any other code reaches
        // throw null, which raises NullPointerException rather than returning a fallback.
        switch (code) {
            case 1: {
                return -1;
            }
            case 2: {
                return 0;
            }
            case 3: {
                return 1;
            }
            case 4: {
                return 2;
            }
            default: {
                throw null;
            }
        }
    }

    /** Maps codes 1 and 2 to "0" and "1". */
    public static String codeToFlag(final int code) {
        // The flag is the code minus one as text, so 2 gives "1"; codes other than 1 and 2 throw
        // NullPointerException.
        switch (code) {
            case 1: {
                return "0";
            }
            case 2:
                return "1";
            default: {
                throw null;
            }
        }
    }

    /** Accepts codes 1..4 and returns them unchanged. */
    public static int toPriority(final int code) {
        // Because each accepted code maps to itself, the switch only acts as a range check: 0 or 5
        // throws NullPointerException.
        switch (code) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            default: {
                throw null;
            }
        }
    }

    // Null-checks the value under the given expression name, then returns its length minus the offset.
    public static int lengthOffset(final String value, final String expression, final int offset) {
        k_2.d(value, expression);
        // For example, "abcd" with offset 1 gives 3. An offset larger than the length yields a
        // negative result, since nothing checks it.
        return value.length() - offset;
    }

    public static int hashMix(final List list, final int addend, final int factor) {
        // Computed in int arithmetic, so large hash codes wrap on overflow. For example, hash 10,
        // addend 2 and factor 31 give 372.
        return (list.hashCode() + addend) * factor;
    }

    // Element counted back from the end of the list.
    public static Object elementFromEnd(final List list, final int fromEnd) {
        // fromEnd 1 gives the last element and 2 the one before it; 0 or a value above the size
        // produces an out-of-range index for get.
        return list.get(list.size() - fromEnd);
    }

    public static Object decodeLong(final RowCursor cursor, final int index, final ValueAdapter adapter) {
        // The cell at index is read as a Long and passed to k_2.b, then handed to the adapter's
        // convert, whose result is returned as is.
        Long value = cursor.getLong(index);
        k_2.b(value);
        return adapter.convert(value);
    }

    public static String classNameConcat(final Number n, final String suffix) {
        // Uses the runtime class, so an Integer with suffix "x" gives "java.lang.Integerx".
        return n.getClass().getName().concat(suffix);
    }

    public static String concatInt(final String prefix, final int value) {
        // In all the concat helpers, a null first part fails in the StringBuilder constructor,
        // while a null later String part is appended as the text "null". Ints appear in decimal,
        // so ("id=", 7) gives "id=7".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatStrIntStrInt(final String first, final int second, final String third, final int fourth) {
        // For example, ("w=", 3, ",h=", 4) gives "w=3,h=4".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatStrIntStrIntStr(final String first, final int second, final String third, final int fourth, final String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatStringParts(final String first, final String second, final String third, final String fourth, final String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String append(final StringBuilder sb, final String first, final String second, final String third) {
        // Appends to the caller's builder, so that builder is left changed, and the returned
        // string includes whatever it held before.
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static StringBuilder concatTwo(final String first, final String second) {
        // Returns the builder rather than a string so the caller can keep appending.
        return new StringBuilder().append(first).append(second);
    }

    // Logs prefix + code through the ads SDK logger under the given tag argument.
    public static void logError(final String prefix, final int code, final String tag) {
        zzez.zzf(tag, new StringBuilder(prefix).append(code).toString());
    }

    // Logs prefix + detail through the AppLovin player logger under the given tag argument.
    public static void logWarning(final String prefix, final String detail, final String tag) {
        com.applovin.exoplayer2.l.q_2.h(tag, new StringBuilder(prefix).append(detail).toString());
    }

    public static String toStateName(final int code) {
        // Codes outside 1..4 yield the four-letter string "null", not a null reference, unlike the
        // numeric mappers above, which throw.
        switch (code) {
            case 1: {
                return "NONE";
            }
            case 2: {
                return "STOPPED_QUEUE";
            }
            case 3: {
                return "MAX_COUNT_TIME_WINDOW";
            }
            case 4: {
                return "FORCED_OUT";
            }
            default: {
                return "null";
            }
        }
    }

    public static String toConnectionName(final int code) {
        // Same fallback as toStateName: unknown codes return the text "null".
        switch (code) {
            case 1: {
                return "CONNECTION_UNKNOWN";
            }
            case 2: {
                return "CONNECTION_ERROR";
            }
            case 3: {
                return "CONNECTION_WIFI";
            }
            case 4: {
                return "CONNECTION_MOBILE";
            }
            default: {
                return "null";
            }
        }
    }

    public static String toBehaviorName(final int code) {
        // Only 1 and 2 are named; any other code returns the text "null".
        switch (code) {
            case 1: {
                return "NON_BEHAVIORAL";
            }
            case 2: {
                return "BEHAVIORAL";
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Returns the same object after the cast: a null input passes through, and any other
     * non-MediaEntry input throws ClassCastException.
     */
    @Override
    public Object apply(final Object input) {
        return (MediaEntry) input;
    }

    /**
     * Fires onEvent without arguments on the listener it receives; a listener of any other type
     * fails the cast.
     */
    @Override
    public void invoke(final Object listener) {
        ((PlaybackListener) listener).onEvent();
    }

    public MiscHelper() {
    }
}
