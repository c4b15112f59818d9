/*
 * Stateless singleton RxJava function that casts its input to PagedMerchants and returns that
 * page's merchant list; any other input throws ClassCastException.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import rx.functions.Func1;

final class MerchantItemsExtractor implements Func1 {
    private static final MerchantItemsExtractor INSTANCE = new MerchantItemsExtractor();

    private MerchantItemsExtractor() { }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((PagedMerchants) o).getMerchants();
    }
}
