/*
 * Zero-argument Kotlin function that, on every call, reads current values from four providers and
 * assembles them into a fresh AdUnitData. The ad unit and ad config come from the unit provider;
 * state, config and metadata come from the state holder; network info comes from the Android
 * component; and the clock comes from the clock provider.
 */
package app.ads3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateAdUnitAction extends Lambda implements Function0 {
    public CreateAdUnitAction(AdUnitProvider adUnitProvider, AdUnitStateHolder adUnitDataRepository, AndroidComponent networkDataRepository, ClockProvider nativeClock) {
        super(0);
        this.adUnitProvider = adUnitProvider;
        this.adUnitDataRepository = adUnitDataRepository;
        this.networkDataRepository = networkDataRepository;
        this.nativeClock = nativeClock;
    }

    public final AdUnitStateHolder adUnitDataRepository;
    public final AdUnitProvider adUnitProvider;
    public final AndroidComponent networkDataRepository;
    public final ClockProvider nativeClock;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AdUnitData(adUnitProvider.provideAdUnit(),
                (AdUnitStateValue) adUnitDataRepository.lazyState.getValue(),
                adUnitDataRepository.provideConfig(),
                adUnitDataRepository.provideMetadata(),
                networkDataRepository.provideNetworkInfo(),
                adUnitProvider.provideAdConfig(),
                nativeClock.provideClock());
    }
}
