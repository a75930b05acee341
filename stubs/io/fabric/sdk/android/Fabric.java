// Stand-in for Fabric (io.fabric.sdk.android; retired, not served): with() only records that the kits were set up.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static volatile boolean initialized;

    private Fabric() {
    }

    public static Fabric with(Context context, Object... kits) {
        initialized = true;
        return new Fabric();
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
