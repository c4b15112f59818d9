/*
 * Singleton RxJava function that extracts the items of a PagedPoi and trims a list of two or three
 * down to two.
 */
package com.elnevan.promeg.elnevan.model.poi;

import rx.functions.Func1;

final class PoiListMapper implements Func1 {
    private static final PoiListMapper INSTANCE = new PoiListMapper();

    private PoiListMapper() { }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        final PagedPoi paged = (PagedPoi) o;
        // Example: 3 items return the first two as a subList view; 0, 1, 4 or more items are
        // returned unchanged.
        final int size = paged.getItems().size();
        // Two or three items are cut down to two
        return 2 <= size && size < 4
                ? paged.getItems().subList(0, 2)
                : paged.getItems();
    }
}
