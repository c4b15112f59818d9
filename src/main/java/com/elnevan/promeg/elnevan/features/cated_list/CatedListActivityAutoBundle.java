/*
 * Moves CatedListActivity's four launch fields between Bundles and Intents under the keys mCityId,
 * mDefaultCategoryId, mTitle and mTopic. createIntentBuilder fills a Bundle for an explicit intent
 * to the activity. bind reads the keys back into the fields, and pack writes the fields into a
 * state Bundle.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.topic.Topic;

public final class CatedListActivityAutoBundle {
    public static void bind(CatedListActivity target, Intent intent) {
        // An intent without extras leaves the fields untouched instead of failing on a missing
        // key.
        if (intent.getExtras() != null)
            bind(target, intent.getExtras());
    }

    public static void bind(CatedListActivity target, Bundle state) {
        // Keys are checked in field order, so the exception names the first missing one, and the
        // fields before it are already assigned.
        if (!state.containsKey("mCityId")) {
            throw new IllegalStateException("mCityId is required, but not found in the bundle.");
        }
        target.mCityId = state.getInt("mCityId");

        if (!state.containsKey("mDefaultCategoryId")) {
            throw new IllegalStateException("mDefaultCategoryId is required, but not found in the bundle.");
        }
        target.mDefaultCategoryId = state.getInt("mDefaultCategoryId");

        if (!state.containsKey("mTitle")) {
            throw new IllegalStateException("mTitle is required, but not found in the bundle.");
        }
        target.mTitle = state.getString("mTitle");

        if (!state.containsKey("mTopic")) {
            throw new IllegalStateException("mTopic is required, but not found in the bundle.");
        }
        target.mTopic = state.getParcelable("mTopic");
    }

    public static void pack(CatedListActivity target, Bundle state) {
        // The ints are written before the null checks, so a null title or topic throws with the
        // two ints already in state.
        state.putInt("mCityId", target.mCityId);

        state.putInt("mDefaultCategoryId", target.mDefaultCategoryId);

        if (target.mTitle == null) {
            throw new IllegalStateException("mTitle must not be null.");
        }
        state.putString("mTitle", target.mTitle);

        if (target.mTopic == null) {
            throw new IllegalStateException("mTopic must not be null.");
        }
        state.putParcelable("mTopic", target.mTopic);

    }

    public static Builder createIntentBuilder(int mCityId, int mDefaultCategoryId, String mTitle, Topic mTopic) {
        return new Builder(mCityId, mDefaultCategoryId, mTitle, mTopic);
    }

    public static final class Builder {
        final Bundle bundle;

        /**
         * Always writes all four keys, which is what bind requires.
         */
        public Builder(int mCityId, int mDefaultCategoryId, String mTitle, Topic mTopic) {
            bundle = new Bundle();

            bundle.putInt("mCityId", mCityId);

            bundle.putInt("mDefaultCategoryId", mDefaultCategoryId);

            bundle.putString("mTitle", mTitle);

            bundle.putParcelable("mTopic", mTopic);

        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, CatedListActivity.class);
            // Copies the builder's entries into the intent's extras, so build can be called again
            // for another intent.
            intent.putExtras(bundle);
            return intent;
        }
    }
}
