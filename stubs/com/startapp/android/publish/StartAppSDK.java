// Stand-in for the StartApp ad service (not rebuilt here): calls no server.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String developerId, String appId) {
    }
}
