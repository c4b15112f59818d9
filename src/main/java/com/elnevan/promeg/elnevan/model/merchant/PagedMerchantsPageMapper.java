/*
 * Singleton RxJava function that turns a PagedMerchants into a pair of its merchant list and the
 * next page number to request.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class PagedMerchantsPageMapper implements Func1 {
    private static final PagedMerchantsPageMapper INSTANCE = new PagedMerchantsPageMapper();

    private PagedMerchantsPageMapper() { }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Example: getWidth 2 and getY 5 give (merchants, 3); getWidth 5 and getY 5 give
        // (merchants, -1).
        final PagedMerchants merchants = (PagedMerchants) o;
        // Pairs the items with the next page number, or -1 on the last page
        return merchants.getWidth() < merchants.getY()
                ? Pair.create(merchants.getMerchants(), merchants.getWidth() + 1)
                : Pair.create(merchants.getMerchants(), -1);
    }
}
