/*
 * Begins one transaction when created; add forwards to it, and build returns it uncommitted.
 */
package com.github.piasy.safelyandroid.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Stand-in for SafelyAndroid's transaction builder (SafelyAndroid is not served).
 */
public final class SupportFragmentTransactionBuilder {
    private final FragmentTransaction transaction;

    private SupportFragmentTransactionBuilder(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    public static SupportFragmentTransactionBuilder transaction(FragmentManager fragmentManager) {
        return new SupportFragmentTransactionBuilder(fragmentManager);
    }

    public SupportFragmentTransactionBuilder add(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public FragmentTransaction build() {
        return transaction;
    }
}
