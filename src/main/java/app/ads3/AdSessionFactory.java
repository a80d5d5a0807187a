/*
 * Assembles the parts of an ad measurement session from an integer session type, where type 2
 * means an HTML web view session and the other types mean native ones. buildAdSessionVideoConfig
 * maps the type through EnumOrdinalMap to a creative type and an event owner.
 * buildAdSessionContext builds the matching context, and for native types it calls
 * buildVerificationResources to put verification descriptors ahead of the caller's resources.
 * createMediaEvents attaches media events to a viewable item once, before the item starts, and
 * records them in the item's viewability state. The config and context builders return null when
 * an IllegalArgumentException is raised, while createMediaEvents throws on misuse.
 */
package app.ads3;

import ads.AdPresenter;
import androidx.activity.b0_2;
import androidx.activity.i_2;
import androidx.datastore.preferences.protobuf.u_2;
import errors.UnexpectedBranchException;
import events.OmAdEvents;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the parts of an ad measurement session: verification resources,
 * media events, video configuration and session context.
 */
public final class AdSessionFactory {

    /**
     * Returns the verification resources (when requested) followed by the given resources.
     */
    public static ArrayList buildVerificationResources(final List resources, final List list, final boolean includeVerification) {
        // Verification descriptors are added first so that they come before the caller's resources
        // in the returned list.
        final ArrayList<AssetDescriptor> list2 = new ArrayList<>();
        if (includeVerification) {
            Collection list3;
            try {
                // Any exception inside this try drops every verification entry, not only the
                // failing one, and that includes a ClassCastException from an element that is not
                // VerificationData. For example, three items where the second fails give a result
                // holding only the resources.
                final ArrayList<AssetDescriptor> list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final VerificationData item : (List<VerificationData>) list) {
                    final String urlString = item.url;
                    URL url;
                    try {
                        url = new URL(urlString);
                    } catch (Exception ex2) {
                        int level = FontSizePreferenceProvider.level;
                        Intrinsics.checkNotNullParameter("buildVerificationResources invalid url: " + ex2, "msg");
                        // A malformed URL leaves url null, and the item still goes on to the
                        // checks below instead of stopping here.
                        url = null;
                    }
                    final String vendorKey = item.vendorKey;
                    final String parameters = item.verificationParameters;
                    b0_2.h(vendorKey, "VendorKey is null or empty");
                    b0_2.g(url, "ResourceURL is null");
                    b0_2.h(parameters, "VerificationParameters is null or empty");
                    list4.add(new AssetDescriptor(vendorKey, url, parameters));
                }
                list3 = list4;
            } catch (Exception ex) {
                int level = FontSizePreferenceProvider.level;
                i_2.l("buildVerificationResources error: ", ex, "msg");
                list3 = EmptyList.INSTANCE;
            }
            list2.addAll(list3);
        }
        // The resources are always appended, including when includeVerification is false. A null
        // resources list makes addAll throw a NullPointerException, and nothing here catches it.
        list2.addAll(resources);
        return list2;
    }

    /**
     * Creates the media events of a session; type 2 sessions get none.
     */
    public static CompositeMediaSource createMediaEvents(final int i, final ViewableItem viewableItem) {
        CompositeMediaSource compositeMediaSource;
        // Type 2 sessions get no media events, and none of the checks below run for them.
        if (i == 2) {
            compositeMediaSource = null;
        } else {
            // The preconditions are checked in this order: the media events owner must be NATIVE,
            // the session must not have started yet, and no media events may exist for it already.
            if (BridgeType.NATIVE != viewableItem.configuration.mediaEventsOwner) {
                throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
            }
            if (viewableItem.started) {
                throw new IllegalStateException("AdSession is started");
            }
            b0_2.r(viewableItem);
            final ViewabilityState state = viewableItem.viewabilityState;
            if (state.mediaEvents != null) {
                throw new IllegalStateException("MediaEvents already exists for AdSession");
            }
            // Storing the new object in the shared viewability state makes a second call for the
            // same item fail at the existence check above.
            compositeMediaSource = state.mediaEvents = new CompositeMediaSource(viewableItem);
        }
        return compositeMediaSource;
    }

    /**
     * Maps session type i to a creative type and an owner. Types 1 and 5 give native display, 2
     * gives HTML display with owner NONE, 3 gives video and 4 gives audio, and every type except 2
     * has a NATIVE owner. Returns null if an IllegalArgumentException is raised.
     */
    public static SessionConfiguration buildAdSessionVideoConfig(final int i) {
        SessionConfiguration config = null;
        try {
            // Each entry is its index plus one, so ordinalMap[i - 1] equals i for every i from 1
            // to 5.
            final int[] ordinalMap = EnumOrdinalMap.ordinalMap;
            if (0 == i) {
                // A type of 0 throws a NullPointerException, which the IllegalArgumentException
                // handler does not catch, so it reaches the caller.
                throw null;
            }
            final int ordinal = ordinalMap[i - 1];
            CreativeType creativeType = CreativeType.NATIVE_DISPLAY;
            switch (ordinal) {
                case 1:
                case 5:
                    break;
                case 2:
                    creativeType = CreativeType.HTML_DISPLAY;
                    break;
                case 3:
                    creativeType = CreativeType.VIDEO;
                    break;
                case 4:
                    creativeType = CreativeType.AUDIO;
                    break;
                default:
                    // An ordinal other than 1 to 5 lands here.
                    throw new UnexpectedBranchException(1);
            }
            BridgeType owner = BridgeType.NATIVE;
            if (0 == i) {
                throw null;
            }
            switch (ordinal) {
                case 1:
                case 3:
                case 4:
                case 5:
                    break;
                case 2:
                    owner = BridgeType.NONE;
                    break;
                default:
                    throw new UnexpectedBranchException(1);
            }
            config = SessionConfiguration.create(creativeType, owner);
        } catch (IllegalArgumentException ex) {
            int level = FontSizePreferenceProvider.level;
            Intrinsics.checkNotNullParameter("buildAdSessionVideoConfig error: " + ex, "msg");
        }
        return config;
    }

    /**
     * Type 2 builds an HTML context around the web view, any other type a native context.
     */
    public static SessionContext buildAdSessionContext(final int i, final Partner partner, final AdWebView webView, final String scriptContent, final List resources, final List verificationItems, final boolean includeVerification) {
        // This stays null when a check or a constructor raises an IllegalArgumentException, so
        // callers must handle a null context.
        SessionContext sessionContext = null;
        if (i == 2) {
            try {
                b0_2.g(partner, "Partner is null");
                // An HTML context carries the web view but no script content and no verification
                // resources.
                sessionContext = new SessionContext(partner, webView, null, null, SessionContextType.HTML);
            } catch (IllegalArgumentException ex2) {
                int level = FontSizePreferenceProvider.level;
                Intrinsics.checkNotNullParameter("buildHtmlContext error: " + ex2, "msg");
            }
        } else {
            try {
                // If building the verification part fails, only that part is dropped, and the
                // context is still built from the caller's resources.
                final ArrayList<AssetDescriptor> allResources = buildVerificationResources(resources, verificationItems, includeVerification);
                b0_2.g(partner, "Partner is null");
                b0_2.g(scriptContent, "OM SDK JS script content is null");
                sessionContext = new SessionContext(partner, null, scriptContent, allResources, SessionContextType.NATIVE);
            } catch (IllegalArgumentException ex) {
                int level = FontSizePreferenceProvider.level;
                Intrinsics.checkNotNullParameter("buildNativeContext error: " + ex, "msg");
            }
        }
        return sessionContext;
    }

    /**
     * Mutable holder for a session's presenter, ad events and media events. Any field may be null,
     * and equality and hashing compare all three fields.
     */
    public static final class OMSessionHolder {
        public AdPresenter omSession;
        public OmAdEvents omAdEvents;
        public CompositeMediaSource mediaEvents;

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OMSessionHolder)) {
                return false;
            }
            final OMSessionHolder onSessionHolder = (OMSessionHolder) other;
            return Intrinsics.areEqual(this.omSession, onSessionHolder.omSession) && Intrinsics.areEqual(this.omAdEvents, onSessionHolder.omAdEvents) && Intrinsics.areEqual(this.mediaEvents, onSessionHolder.mediaEvents);
        }

        @Override
        public final int hashCode() {
            int n = 0;
            final AdPresenter omSession = this.omSession;
            int hashCode;
            if (omSession == null) {
                hashCode = 0;
            } else {
                hashCode = omSession.hashCode();
            }
            final OmAdEvents omAdEvents = this.omAdEvents;
            int hashCode2;
            if (omAdEvents == null) {
                hashCode2 = 0;
            } else {
                hashCode2 = omAdEvents.hashCode();
            }
            final CompositeMediaSource mediaEvents = this.mediaEvents;
            if (mediaEvents != null) {
                n = mediaEvents.hashCode();
            }
            // Uses a multiplier of 31 and counts null fields as 0. For example, field hashes 1, 2
            // and 3 give (1*31+2)*31+3 = 1026, and a holder whose fields are all null hashes to 0.
            return (hashCode * 31 + hashCode2) * 31 + n;
        }

        @Override
        public final String toString() {
            return "OMSessionHolder(omSession=" + this.omSession + ", omAdEvents=" + this.omAdEvents + ", mediaEvents=" + this.mediaEvents + ")";
        }
    }

    /**
     * Lookup table from a one-based session type to the ordinal that the switches in
     * buildAdSessionVideoConfig test.
     */
    public static final class EnumOrdinalMap {
        public static final int[] ordinalMap;
        static {
            int[] ordinalMap2;
            int[] ordinalMap3 = ordinalMap2 = new int[u_2.b(5).length];
            try {
                ordinalMap2[0] = 1;
            } catch (NoSuchFieldError noSuchFieldError) {}
            try {
                ordinalMap3[1] = 2;
            } catch (NoSuchFieldError noSuchFieldError2) {}
            try {
                ordinalMap3[2] = 3;
            } catch (NoSuchFieldError noSuchFieldError3) {}
            try {
                ordinalMap3[3] = 4;
            } catch (NoSuchFieldError noSuchFieldError4) {}
            try {
                ordinalMap3[4] = 5;
            } catch (NoSuchFieldError noSuchFieldError5) {}
            ordinalMap = ordinalMap3;
        }
    }
}
