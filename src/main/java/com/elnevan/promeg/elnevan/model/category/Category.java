/*
 * Abstract category model holding an id, a name and an icon URL, ordered by id. Creating instances
 * and reading or writing them as JSON both go through CategoryImpl.
 */
package com.elnevan.promeg.elnevan.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Category implements Comparable {

    public abstract int getId();
    /**
     * the names of the category
     */
    public abstract String getName();
    public abstract String getIconUrl();

    @Override
    public int compareTo(Object o) {
        // An argument that is not a Category throws ClassCastException.
        return compareById((Category) o);
    }

    public static TypeAdapter<Category> typeAdapter(Gson gson) {
        return new CategoryImpl.CategoryTypeAdapter(gson);
    }

    static Category create(int id, String name, String iconUrl) {
        return new CategoryImpl(id, name, iconUrl);
    }

    public int compareById(Category another) {
        // The sign of the difference gives the order. For example, -1 against 5 gives -6, so the
        // id -1 category sorts first.
        return getId() - another.getId();
    }
}
