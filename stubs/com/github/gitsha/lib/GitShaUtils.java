package com.github.gitsha.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the git SHA reader the app calls (its library is named in the code only by
 * shortened names and is not served): the commit from the manifest meta-data "GIT_SHA", or "".
 */
public final class GitShaUtils {
    private GitShaUtils() {
    }

    public static String getGitSha(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getString("GIT_SHA") != null ? metaData.getString("GIT_SHA") : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
