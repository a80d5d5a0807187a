/*
 * Serves a consent manager, built lazily, as this provider's source. Building it creates a
 * PreferencesRepository from the Android component's preferences and the tracker, wraps that in
 * its collaborators, adds the preferences-store value and finally a default SdkConfig. The
 * preferences store is a separate lazy over the context's default SharedPreferences, so it is
 * first created when the consent manager is built.
 */
package app.ads3;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrivacyComponent implements Provider {
    public final xe.Lazy preferencesStore;

    public final xe.Lazy consentManager;

    public PrivacyComponent(AndroidComponent androidComponent, TrackerProvider trackerComponent) {
        lf.Intrinsics.e(androidComponent, "androidComponent");
        lf.Intrinsics.e(trackerComponent, "trackerComponent");

        // This lambda reads preferencesStore, which is only assigned below. Evaluating it before
        // that assignment would find the field still null.
        this.consentManager = j3.Lazies.lazy(() -> {
            SharedPreferences sharedPreferences = androidComponent.getPreferences();
            Tracker tracker = trackerComponent.getTracker();

            // The same repository instance is shared by the foreground checker, the Play Services
            // initializer and the configuration fetcher.
            PreferencesRepository piClearMode = new PreferencesRepository(sharedPreferences, tracker);

            ForegroundChecker foregroundChecker = new ForegroundChecker(piClearMode, tracker);

            f.GooglePlayServiceInitializer googlePlayServiceInitializer = new f.GooglePlayServiceInitializer(piClearMode);

            androidx.activity.b0_2 systemClock = new androidx.activity.b0_2();

            ConfigurationFetcher configurationFetcher = new ConfigurationFetcher(piClearMode);

            ConsentManager consentManager = new ConsentManager(
                    foregroundChecker,
                    googlePlayServiceInitializer,
                    systemClock,
                    configurationFetcher,
                    (PrefsHolder) PrivacyComponent.this.preferencesStore.getValue()
            );

            consentManager.config = new SdkConfig.Default();

            return consentManager;
        });

        this.preferencesStore = j3.Lazies.lazy(() -> {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(androidComponent.getContext());
            lf.Intrinsics.d(sharedPreferences, "getDefaultSharedPreferen\u2026androidComponent.context)");

            return new PrefsHolder(sharedPreferences);
        });
    }

    @Override
    public ConsentManager getSource() {
        // Requesting the source is what triggers building the consent manager and, through it, the
        // preferences store.
        return (ConsentManager) consentManager.getValue();
    }
}
