package com.elnevan.promeg.elnevan.model.merchant;

import rx.c.f;

/**
 * Throws ClassCastException if the upstream value is not a PagedMerchants. It holds no state, so
 * one shared instance serves all calls.
 */
final class MerchantItemsExtractor implements f {
    private static final MerchantItemsExtractor INSTANCE = new MerchantItemsExtractor();

    private MerchantItemsExtractor() { }

    public static f instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((PagedMerchants) o).getMerchants();
    }
}
