/*
 * Tears down an ad web container in steps: detach the chrome client, clear the cache and child
 * views, load a blank page, and destroy the view only once that page finishes.
 */
package ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewDestroyer implements Runnable {

    public final AdWebContainer webContainer;

    public WebViewDestroyer(AdWebContainer adWebContainer) {
        this.webContainer = adWebContainer;
    }

    @Override
    public final void run() {
        final AdWebContainer adWebContainer = this.webContainer;
        adWebContainer.setWebChromeClient(null);
        // Installed before loadUrl so that the blank page's finish callback is what triggers
        // destroy.
        adWebContainer.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                adWebContainer.destroy();
            }
        });
        adWebContainer.clearCache(true);
        adWebContainer.removeAllViews();
        adWebContainer.loadUrl("about:blank");
    }
}
