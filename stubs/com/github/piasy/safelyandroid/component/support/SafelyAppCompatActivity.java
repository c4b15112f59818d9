package com.github.piasy.safelyandroid.component.support;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for SafelyAndroid's activity base (SafelyAndroid is not served): fragment transactions
 * and activity starts that do not crash the app.
 */
public class SafelyAppCompatActivity extends AppCompatActivity {
    private boolean stateSaved;

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    /**
     * Commits unless the state is already saved, when committing would throw; returns whether it
     * committed.
     */
    public boolean safeCommit(FragmentTransaction transaction) {
        if (stateSaved) {
            return false;
        }
        transaction.commit();
        return true;
    }

    /**
     * Starts the activity when something can handle the intent; returns whether it did.
     */
    public boolean startActivitySafely(Intent intent) {
        if (intent.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        startActivity(intent);
        return true;
    }
}
