package com.elnevan.promeg.elnevan.model.poi;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class PagedPoiPageMapper implements Func1 {
    private static final PagedPoiPageMapper INSTANCE = new PagedPoiPageMapper();

    private PagedPoiPageMapper() { }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Here getWidth() is currentPage and getY() is pageCount. Page 2 of 5 gives 3, page 5 of 5
        // gives -1, and a pageCount of 0 also gives -1.
        final PagedPoi paged = (PagedPoi) o;
        // Pairs the items with the next page number, or -1 on the last page
        return paged.getWidth() < paged.getY()
                ? Pair.create(paged.getItems(), paged.getWidth() + 1)
                : Pair.create(paged.getItems(), -1);
    }
}
