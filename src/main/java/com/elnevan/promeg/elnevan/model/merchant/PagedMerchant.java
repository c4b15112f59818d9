package com.elnevan.promeg.elnevan.model.merchant;

import java.util.List;

/**
 * One page of merchants plus the paging counters, read as in PagedPoi: getWidth, getHeight, getX
 * and getY return currentPage, perPage, totalCount and pageCount. items is required. The counters
 * are stored as given, with no range checks.
 */
abstract class PagedMerchant extends PagedMerchants {
    private final int currentPage;
    private final int perPage;
    private final int totalCount;
    private final int pageCount;
    private final List<Merchant> items;

    PagedMerchant(int currentPage, int perPage, int totalCount, int pageCount, List<Merchant> items) {
        this.currentPage = currentPage;
        this.perPage = perPage;
        this.totalCount = totalCount;
        this.pageCount = pageCount;
        // A null items list fails here. So a JSON page without "items", or with "items": null,
        // cannot be built.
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
    public List<Merchant> getMerchants() {
        return items;
    }

    @Override
    public String toString() {
        return "PagedMerchant{current_page=" + currentPage + ", per_page=" + perPage + ", total_count=" + totalCount
                + ", page_count=" + pageCount + ", items=" + items + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any PagedMerchants with the same five values, not only to this class, so
        // instances of different implementations can compare equal.
        if (o instanceof PagedMerchants) {
            PagedMerchants that = (PagedMerchants) o;
            return currentPage == that.getWidth() && perPage == that.getHeight()
                    && totalCount == that.getX() && pageCount == that.getY()
                    && items.equals(that.getMerchants());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // multiply by 1000003 and xor in each field in turn
        int h = 1;
        // Example: with currentPage 1, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 1 =
        // 1000002. Later multiplications may overflow and wrap, which still gives a hash
        // consistent with equals.
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= perPage;
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= pageCount;
        h *= 1000003;
        h ^= items.hashCode();
        return h;
    }
}
