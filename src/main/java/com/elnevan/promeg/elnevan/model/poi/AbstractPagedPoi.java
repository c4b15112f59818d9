/*
 * Immutable page of POIs that stores the paging counters and item list and exposes them through
 * the Dimensions getters: getWidth is the current page, getHeight the page size, getX the total
 * count and getY the page count. The constructor rejects a null item list. equals and hashCode
 * cover all five values, and equals compares against any PagedPoi through those same getters.
 */
package com.elnevan.promeg.elnevan.model.poi;

import java.util.List;

abstract class AbstractPagedPoi extends PagedPoi {

    private final int currentPage;

    private final int perPage;

    private final int totalCount;

    private final int pageCount;

    private final List<Poi> items;

    AbstractPagedPoi(
            int currentPage,
            int perPage,
            int totalCount,
            int pageCount,
            List<Poi> items) {
        this.currentPage = currentPage;
        this.perPage = perPage;
        this.totalCount = totalCount;
        this.pageCount = pageCount;
        // Only items is null-checked; the counters have no range checks, so zero or negative
        // values are kept as given.
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public int getWidth() {
        return currentPage;
    }

    @Override
    public int getHeight() {
        return perPage;
    }

    @Override
    public int getX() {
        return totalCount;
    }

    @Override
    public int getY() {
        return pageCount;
    }

    @Override
    public List<Poi> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "PagedPoi{"
                + "current_page=" + currentPage + ", "
                + "per_page=" + perPage + ", "
                + "total_count=" + totalCount + ", "
                + "page_count=" + pageCount + ", "
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PagedPoi) {
            PagedPoi that = (PagedPoi) o;
            return (this.currentPage == that.getWidth())
                    && (this.perPage == that.getHeight())
                    && (this.totalCount == that.getX())
                    && (this.pageCount == that.getY())
                    && (this.items.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as Poi, folding in the fields in
        // declaration order.
        int h = 1;
        h *= 1000003;
        h ^= this.currentPage;
        h *= 1000003;
        h ^= this.perPage;
        h *= 1000003;
        h ^= this.totalCount;
        h *= 1000003;
        h ^= this.pageCount;
        h *= 1000003;
        h ^= this.items.hashCode();
        return h;
    }

}
