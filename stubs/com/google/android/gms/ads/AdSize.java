// Stand-in for Google's ad service (not rebuilt here): only the size HelloWorld asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
