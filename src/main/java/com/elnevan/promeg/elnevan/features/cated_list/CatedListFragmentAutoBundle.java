/*
 * Carries CatedListFragment's four launch fields through its arguments Bundle, using the same keys
 * the activity uses. createFragmentBuilder makes a fragment with those arguments, bind copies them
 * back into the fields, and pack writes the fields into a state Bundle.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.topic.Topic;

public final class CatedListFragmentAutoBundle {
    public static void bind(CatedListFragment target) {
        // Needs arguments set, as Builder.build does. With none, state is null and the first
        // containsKey throws NullPointerException.
        bind(target, target.getArguments());
    }

    public static void bind(CatedListFragment target, Bundle state) {
        // Each key must be present even when its value is null. A missing key throws
        // IllegalStateException naming it, after the earlier fields were already set.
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

    public static void pack(CatedListFragment target, Bundle state) {
        state.putInt("mCityId", target.mCityId);

        state.putInt("mDefaultCategoryId", target.mDefaultCategoryId);

        // A null title or topic throws after the two ints were already written.
        if (target.mTitle == null) {
            throw new IllegalStateException("mTitle must not be null.");
        }
        state.putString("mTitle", target.mTitle);

        if (target.mTopic == null) {
            throw new IllegalStateException("mTopic must not be null.");
        }
        state.putParcelable("mTopic", target.mTopic);

    }

    public static Builder createFragmentBuilder(int mCityId, int mDefaultCategoryId, String mTitle, Topic mTopic) {
        return new Builder(mCityId, mDefaultCategoryId, mTitle, mTopic);
    }

    public static final class Builder {
        final Bundle bundle;

        public Builder(int mCityId, int mDefaultCategoryId, String mTitle, Topic mTopic) {
            bundle = new Bundle();

            bundle.putInt("mCityId", mCityId);

            bundle.putInt("mDefaultCategoryId", mDefaultCategoryId);

            bundle.putString("mTitle", mTitle);

            bundle.putParcelable("mTopic", mTopic);

        }

        public CatedListFragment build() {
            CatedListFragment fragment = new CatedListFragment();
            // The arguments are set before the fragment is returned, so bind(target) can read them
            // later.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
