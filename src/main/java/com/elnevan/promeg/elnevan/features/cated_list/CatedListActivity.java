/*
 * Hosts one CatedListFragment and carries four launch values to it: city id, default category id,
 * title and topic. Each createIntent overload picks a mode through the topic it stores.
 * Topic.INVALID with a category id gives a category list. Topic.EMPTY with id 0 gives the nearby
 * list. A real topic makes the fragment show that topic's merchants directly. setupLayout hands
 * the four fields to the fragment's arguments, and onSaveInstanceState writes them under the keys
 * CatedListActivityAutoBundle.bind reads.
 */
package com.elnevan.promeg.elnevan.features.cated_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.topic.Topic;
import com.zalnevex.autobundle.AutoBundleField;

public class CatedListActivity extends SingleFragmentActivity {

    /**
     * Category names from R.array.categories, loaded on the first category createIntent and kept
     * for the life of the process.
     */
    private static String[] categoryNames;
    private CatedListSubcomponent catedListComponent;
    @AutoBundleField
    int mCityId;
    @AutoBundleField
    int mDefaultCategoryId;
    @AutoBundleField
    String mTitle;
    @AutoBundleField
    Topic mTopic;

    @Override
    public com.github.piasy.yamvp.dagger2.BaseComponent component() {
        return getCatedListComponent();
    }

    public static Intent createIntent(Context context, int cityId, Category category) {
        if (categoryNames == null) {
            categoryNames = context.getResources().getStringArray(R.array.categories);
        }
        String title;
        // Ids index the names array from 1, and an id past its end falls back to the category's
        // own name. With five names, id 3 gives categoryNames[2] and id 7 gives
        // category.getName().
        if (category.getId() > categoryNames.length) {
            title = category.getName();
        } else {
            title = categoryNames[category.getId() - 1];
        }
        return CatedListActivityAutoBundle.createIntentBuilder(cityId, category.getId(), title,
                Topic.INVALID).build(context);
    }

    public static Intent createIntent(Context context, int cityId) {
        return CatedListActivityAutoBundle.createIntentBuilder(cityId, 0,
                context.getString(R.string.near_by), Topic.EMPTY)
                .build(context);
    }

    public static Intent createIntent(Context context, int cityId, Topic topic) {
        return CatedListActivityAutoBundle.createIntentBuilder(cityId, 0, topic.getName(), topic)
                .build(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupLayout() {
        // Reads the fields, so they must already hold the launch values when the layout is set up.
        CatedListFragment fragment = CatedListFragmentAutoBundle.createFragmentBuilder(mCityId,
                mDefaultCategoryId, mTitle, mTopic).build();
        setFragment(fragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mCityId", mCityId);
        outState.putInt("mDefaultCategoryId", mDefaultCategoryId);
        outState.putCharSequence("mTitle", mTitle);
        outState.putParcelable("mTopic", mTopic);
    }

    @Override
    protected void initInjector() {
        // component() returns null until this has run.
        catedListComponent = BootstrapApp.getInstance().getAppComponent().catedListComponent();
    }

    public CatedListSubcomponent getCatedListComponent() {
        return catedListComponent;
    }
}
