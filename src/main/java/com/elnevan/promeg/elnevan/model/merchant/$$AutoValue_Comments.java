/*
 * Immutable wrapper around a list of Comment items; the list may be null and is stored without
 * copying.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import java.util.List;

abstract class $$AutoValue_Comments extends Comments {

    private final List<Comment> items;

    $$AutoValue_Comments(List<Comment> items) {
        this.items = items;
    }

    @Override
    public List<Comment> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "Comments{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Comments) {
            Comments that = (Comments) o;
            // Null-safe: two wrappers with null lists are equal, and a null list never equals a
            // non-null one.
            return ((this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null list adds 0, so a wrapper with null items hashes to 1000003.
        h ^= (items == null) ? 0 : this.items.hashCode();
        return h;
    }
}
