/*
 * Keeps settings in a map and fills in defaults on the first read. Both methods lock the instance,
 * and the AtomicBoolean records that defaults were loaded.
 */
package app.settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsStore {

    public final HashMap values = new HashMap();
    public final AtomicBoolean defaultsLoaded = new AtomicBoolean(false);

    public final synchronized boolean isAssetOnlyUpdates() {
        if (!defaultsLoaded.get()) {
            initializeDefaults();
        }
        Object value = this.values.get("assetOnlyUpdates");
        // A missing or non-Boolean value reads as false.
        return value instanceof Boolean ? (Boolean) value : false;
    }

    public final synchronized void initializeDefaults() {
        values.put("assetOnlyUpdates", false);
        defaultsLoaded.set(true);
    }
}
