/*
 * Drives the search screen: it watches the query text to show a preview, requests the keyboard
 * shortly after attach, and runs merchant searches and passes the results to the view. attachView
 * subscribes to the view's streams, and the callbacks come back through the Action1 adapters. Each
 * callback checks isViewAttached before it touches the view. sortKey and page are shared by
 * searchMerchants and searchBy, and a sort change set by searchBy stays in place for later
 * searches.
 */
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

public class SearchPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<SearchView> {
    private final MerchantRepository merchantRepository;
    // Fixed location used as the search origin
    private double defaultLatitude = 13.750319;
    private double defaultLongitude = 100.491503;
    private String sortKey = "distance";

    private int page = 1;

    @Inject
    SearchPresenter(MerchantRepository merchantRepository) {
        this.merchantRepository = merchantRepository;
    }

    @Override
    public void attachView(SearchView searchView) {
        super.attachView(searchView);
        // skip(1) drops the text the view emits on subscription, so only user edits reach
        // onQueryTextChanged.
        addUtilStop(getView()
                .queryTextChanges()
                .skip(1)
                .subscribe(QueryChangedAction.create(this), ErrorHandler.ON_ERROR));

        // The timer fires once after 50 ms and is observed on the main thread, so showKeyboard is
        // requested only after the view is attached.
        addUtilStop(Observable
                .timer(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(KeyboardDelayAction.create(this), ErrorHandler.ON_ERROR));
    }

    /**
     * Skipped when isViewAttached() is false, so emissions arriving at that point change nothing.
     */
    void onQueryTextChanged(CharSequence query) {
        if (isViewAttached()) {
            getView().showQueryPreview(query);
        }
    }

    void onKeyboardDelay(Long ignored) {
        if (isViewAttached()) {
            getView().showKeyboard();
        }
    }

    void searchMerchants(CharSequence query) {
        // Requests page number page, with a page size of 20, at the fixed coordinates and the
        // current sortKey, and observes the results on the main thread. This subscription is added
        // with addUtilDestroy, not addUtilStop.
        addUtilDestroy(merchantRepository
                .searchMerchantsByQuery(
                        query,
                        defaultLatitude,
                        defaultLongitude,
                        sortKey,
                        page,
                        20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MerchantsLoadedAction.create(this), ErrorHandler.ON_ERROR));
    }

    void onMerchantsLoaded(List<Merchant> merchants) {
        // Each merchant is logged even when the view is no longer attached.
        for (Merchant merchant : merchants) {
            Timber.d("searchMerchant%s", merchant);
        }
        if (isViewAttached()) {
            getView().showResults(Collections.<Category>emptyList(), merchants);
        }
    }

    void searchBy(CharSequence text, String sortKey) {
        this.sortKey = sortKey;
        searchMerchants(text);
    }
}
