package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (the SDK is a device service that cannot run
 * here).
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
