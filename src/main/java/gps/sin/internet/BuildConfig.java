package gps.sin.internet;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
