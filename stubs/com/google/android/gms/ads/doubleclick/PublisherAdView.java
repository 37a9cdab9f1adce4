// Stand-in for Google's ad service (not rebuilt here): an empty view that loads no ad.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {
    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(PublisherAdRequest request) {
    }
}
