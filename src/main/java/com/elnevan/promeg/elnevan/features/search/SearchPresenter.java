package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Runs the search screen: query preview, delayed keyboard, and merchant search from a fixed
 * origin.
 */
public class SearchPresenter extends com.github.piasy.b.c.b_2<SearchView> {
    private final MerchantRepository merchantRepository;
    // Fixed location used as the search origin
    private double defaultLatitude = 13.750319;
    private double defaultLongitude = 100.491503;
    /**
     * Persists across searches; only searchBy replaces it.
     */
    private String sortKey = "distance";

    /**
     * Stays 1, so every search requests the first page of 20.
     */
    private int page = 1;

    @Inject
    SearchPresenter(MerchantRepository merchantRepository) {
        this.merchantRepository = merchantRepository;
    }

    @Override
    public void a(SearchView searchView) {
        super.a(searchView);
        a(d()
                .showNetworkError()
                .b(1)
                .a(QueryChangedAction.create(this), ErrorHandler.DEFAULT));

        a(Observable
                .b(50L, TimeUnit.MILLISECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(KeyboardDelayAction.create(this), ErrorHandler.DEFAULT));
    }

    /**
     * Skipped when c() is false, so emissions arriving at that point change nothing.
     */
    void onQueryTextChanged(CharSequence query) {
        if (c()) {
            d().showQueryPreview(query);
        }
    }

    void onKeyboardDelay(Long ignored) {
        if (c()) {
            d().checkNetworkConnection();
        }
    }

    /**
     * Each call starts a new request with the stored sort key, page 1 and size 20. Results are
     * delivered on the Android main thread.
     */
    void searchMerchants(CharSequence query) {
        b(merchantRepository
                .searchMerchantsByQuery(
                        query,
                        defaultLatitude,
                        defaultLongitude,
                        sortKey,
                        page,
                        20)
                .a(AndroidSchedulers.mainThread())
                .a(MerchantsLoadedAction.create(this), ErrorHandler.DEFAULT));
    }

    void onMerchantsLoaded(List<Merchant> merchants) {
        // Logs every merchant before updating the UI; a null list would throw here.
        for (Merchant merchant : merchants) {
            Timber.a("searchMerchant%s", merchant);
        }
        if (c()) {
            // Search never supplies categories, so an empty list is passed.
            d().showResults(Collections.<Category>emptyList(), merchants);
        }
    }

    void searchBy(CharSequence text, String sortKey) {
        // The key is stored first so later plain submits keep this sort order.
        this.sortKey = sortKey;
        searchMerchants(text);
    }
}
