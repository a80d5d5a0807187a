/*
 * WebAdLifecycle implementation that only keeps a reference to one web ad unit.
 */
package app.ads3;

public final class WebAdCallbacks implements WebAdLifecycle {
    public final WebAdUnit adView;

    public WebAdCallbacks(WebAdUnit webAdUnit) {
        this.adView = webAdUnit;
    }
}
