package com.github.channel.reader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the channel reader the app calls (its library is named in the code only by
 * shortened names and is not served): the distribution channel from the manifest meta-data
 * "CHANNEL", or "" when there is none.
 */
public final class ChannelReader {
    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getString("CHANNEL") != null ? metaData.getString("CHANNEL") : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
