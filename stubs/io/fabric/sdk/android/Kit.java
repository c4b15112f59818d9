package io.fabric.sdk.android;

/**
 * Stand-in for Fabric (not served; a crash-reporting service that cannot run here): a kit.
 */
public abstract class Kit {
}
