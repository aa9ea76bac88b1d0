// Stand-in for Fabric (io.fabric.sdk.android.Kit): what Fabric starts, here Crashlytics.
package io.fabric.sdk.android;

public class Kit {
}
