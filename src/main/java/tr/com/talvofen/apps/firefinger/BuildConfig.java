package tr.com.talvofen.apps.firefinger;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
