package brilevia.metalslug.soldierreborn.contrarambo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
