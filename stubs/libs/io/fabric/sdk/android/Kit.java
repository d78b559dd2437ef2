/*
 * Stand-in for Fabric (io.fabric.sdk.android.Kit): the base of a kit handed to Fabric.with().
 */
package io.fabric.sdk.android;

public abstract class Kit {

    protected Kit() {
    }
}
