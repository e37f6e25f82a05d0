// Stand-in for the InMobi ad SDK's native ad asset, which is not served here: it holds the asset's
// text.
package com.inmobi.ads;

public class NativeAsset {
    final String text;

    public NativeAsset(String text) {
        this.text = text;
    }
}
