package com.bramelio.plugin.manager.lib;

/**
 * Loads the plugin's native library. The library is not part of this app, so loading fails.
 */
public final class DynamicLibLoader {
    private static final DynamicLibLoader INSTANCE = new DynamicLibLoader();

    public static DynamicLibLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false on every call and loads nothing, so callers must handle the failed case.
     */
    public boolean load() {
        return false;
    }
}
