// Stand-in for Fabric (io.fabric.sdk.android.Fabric), reached by the apps' crashlytics class through JavaObject:
// no Fabric service here; with() keeps the started instance.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric instance;
    public final Context context;
    public final Kit[] kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Unlike Fabric, which initializes the kits, this starts none.
     */
    public static Fabric with(Fabric fabric) {
        instance = fabric;
        return instance;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits);
        }
    }
}
