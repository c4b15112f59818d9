package com.elnevan.promeg.elnevan.features.poi_list;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads pages of 20 items for a city and tracks the next page to ask for.
 */
public class PoiListPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<PoiListView> {
    private final PoiRepository repository;
    private final LocationProvider locationProvider;

    // a negative page number means there are no more pages to load
    private int page = 1;

    @Inject
    PoiListPresenter(PoiRepository repository, LocationProvider locationProvider) {
        this.repository = repository;
        this.locationProvider = locationProvider;
    }

    void loadPage(int cityId) {
        // Once a negative page is stored, no more requests are made and the view is told the list
        // is exhausted.
        if (page < 0) {
            getView().markPoisExhausted();
        } else {
            addUtilDestroy(locationProvider.observeLocation()
                    .take(1)
                    .flatMap(PoiLocationMapper.create(this, cityId))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(PoiResultAction.create(this), ErrorHandler.ON_ERROR));
        }
    }

    rx.Observable fetchPois(int cityId, BDLocation location) {
        // Always asks for page size 20, starting from page 1.
        return repository.getPopularPoisPage(cityId,
                location.getLatitude(),
                location.getLongitude(),
                page, 20);
    }

    void onPoisLoaded(android.support.v4.util.Pair result) {
        // The second slot holds the next page number and the first the list; the page is stored even
        // when no view is attached.
        page = (Integer) result.second;
        if (isViewAttached()) {
            getView().showPois((List) result.first);
            // The last page's items are shown first, then the view is told that no more pages
            // exist.
            if (page < 0) {
                getView().markPoisExhausted();
            }
        }
    }
}
