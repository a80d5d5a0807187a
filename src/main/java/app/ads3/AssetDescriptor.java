/*
 * Immutable holder of one asset's id, URL and hash; the constructor takes them in the order id,
 * URL, hash.
 */
package app.ads3;

import java.net.URL;

public final class AssetDescriptor {
    public final String assetHash;
    public final String assetId;
    public final URL assetUrl;

    public AssetDescriptor(String assetId, URL assetUrl, String assetHash) {
        this.assetId = assetId;
        this.assetUrl = assetUrl;
        this.assetHash = assetHash;
    }
}
