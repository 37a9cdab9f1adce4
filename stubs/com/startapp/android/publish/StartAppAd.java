// Stand-in for the StartApp ad service (not rebuilt here): shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;

public final class StartAppAd {
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public static void showSlider(Activity activity) {
    }
}
