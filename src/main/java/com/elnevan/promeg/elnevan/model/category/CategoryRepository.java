/*
 * Gives access to category data. Lists of categories are fetched by parent id through CategoryApi.
 * It also holds one process-wide "all" pseudo-category, created lazily with id -1, a localized
 * name and an empty icon URL.
 */
package com.elnevan.promeg.elnevan.model.category;

import rx.Observable;

import android.content.Context;

import com.elnevan.promeg.elnevan.R;

import java.util.List;

import javax.inject.Inject;

public class CategoryRepository {
    private final CategoryApi api;
    /**
     * Static and volatile, so every repository instance shares one lazily published value under
     * double-checked locking.
     */
    private static volatile Category allCategory;

    @Inject
    CategoryRepository(CategoryApi api) {
        this.api = api;
    }

    public Observable<List<Category>> getCategories(int parentId) {
        // Passes the API Observable through unchanged, without caching or threading changes.
        return api.getCategories(parentId);
    }

    /**
     * create or get all category instance.
     */
    public static Category getAllCategory(Context context) {
        // A null context always throws, even when the category already exists.
        if (context == null) {
            throw new NullPointerException();
        } else if (allCategory == null) {
            synchronized (CategoryRepository.class) {
                if (allCategory == null) {
                    // The name comes from the context of the first successful call only. Later
                    // calls return the cached object even if the locale has changed.
                    allCategory = Category.create(-1, context.getString(R.string.all_category), "");
                }
            }
        }
        return allCategory;
    }
}
