/*
 * Routes activity results to HomeFragment by request code. Code 1 calls onActivityResultActivityOk
 * whatever the result code is; any other code is reported as unhandled.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public class HomeFragment$$OnActivityResult<T extends HomeFragment> implements
        IOnActivityResult<T> {
    @Override
    public boolean onResult(T target, int requestCode, int resultCode, Intent data) {
        boolean isHandled = true;
        switch (requestCode) {
            case 1:
                target.onActivityResultActivityOk();
                break;
            default:
                isHandled = false;
                break;
        }
        return isHandled;
    }
}
