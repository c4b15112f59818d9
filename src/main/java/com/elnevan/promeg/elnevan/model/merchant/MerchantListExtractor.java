package com.elnevan.promeg.elnevan.model.merchant;

import rx.c.f;

/**
 * Throws ClassCastException if the upstream value is not a PagedMerchants. It holds no state, so
 * one shared instance serves all calls.
 */
final class MerchantListExtractor implements f {
    private static final MerchantListExtractor INSTANCE = new MerchantListExtractor();

    private MerchantListExtractor() { }

    public static f instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((PagedMerchants) o).getMerchants();
    }
}
