/*
 * Drives the home screen through RxJava chains that deliver results on the Android main thread and
 * push them to HomeView only while a view is attached. reload is the entry point: it requests
 * categories and the city list, waits for one location fix, maps its city code to a city id and
 * shows the cities. It then loads events and a bundle of merchants, POIs and topics for that id
 * and position. Between attachView and detachView a three-second interval advances the banner, and
 * the touch listener stops it during drags and restarts it on release. The cityId and
 * awaitingFirstLocation fields carry state between these chains.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.city.City;
import com.elnevan.promeg.elnevan.model.city.CityRepository;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.event.EventRepository;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;
import com.elnevan.promeg.elnevan.model.topic.Topic;
import com.elnevan.promeg.elnevan.model.topic.TopicRepository;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter for the home screen. It loads merchant categories, cities, events and a
 * merchant/POI/topic bundle for the current location, and keeps a timer that asks the view to
 * check the network. Touch handling pauses that timer.
 */
public class HomePresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<HomeView> {

    private final CityRepository cityRepository;
    private final EventRepository eventRepository;
    private final MerchantRepository merchantRepository;
    private final PoiRepository poiRepository;
    private final TopicRepository topicRepository;
    /**
     * Queried for a location fix in loadCitiesWithLocation and again in the second branch of
     * loadForLocation; each use keeps one emission.
     */
    private final LocationProvider locationSource;
    private final CategoryRepository categoryRepository;

    /**
     * Used only to look up the no-network string in handleError.
     */
    private final Context appContext;
    /**
     * Holds the banner interval. It is replaced on every scheduleRefresh and is null after
     * detachView.
     */
    private Subscription refreshSubscription;
    /**
     * Starts at 1 before any location arrives. Unrecognised location codes also fall back to 1.
     * Only loadForLocation updates it, and getCityId reads it.
     */
    private int cityId = 1;
    /**
     * One listener instance for the presenter's whole life; it forwards to handleTouch, so the
     * view can attach whatever getTouchListener returns.
     */
    private View.OnTouchListener touchListener = (view, motionEvent) -> handleTouch(view, motionEvent);
    /**
     * Picks the branch in loadForLocation: while true, the next call with a non-null location uses
     * that location directly. loadForLocation clears it and reload sets it again.
     */
    private boolean awaitingFirstLocation = true;

    @Inject
    HomePresenter(CityRepository cityRepository,
                  EventRepository eventRepository,
                  CategoryRepository categoryRepository,
                  MerchantRepository merchantRepository,
                  PoiRepository poiRepository,
                  TopicRepository topicRepository,
                  LocationProvider locationSource,
                  Context context) {
        this.cityRepository = cityRepository;
        this.eventRepository = eventRepository;
        this.categoryRepository = categoryRepository;
        this.merchantRepository = merchantRepository;
        this.poiRepository = poiRepository;
        this.topicRepository = topicRepository;
        this.locationSource = locationSource;
        // The application context is kept rather than the given one, so the presenter holds no
        // reference to a shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    // Stops the refresh timer while the finger moves and restarts it on release.
    boolean handleTouch(View view, MotionEvent motionEvent) {
        // ACTION_MOVE arrives many times per drag, and cancelRefresh tolerates repeats because it
        // checks isUnsubscribed first. ACTION_DOWN, ACTION_CANCEL and all other actions leave the
        // timer as it is.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                cancelRefresh();
                break;
            case MotionEvent.ACTION_UP:
                scheduleRefresh();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still receives its
        // normal handling.
        return false;
    }

    @Override
    public void attachView(HomeView homeView) {
        super.attachView(homeView);
        // The banner timer starts each time a view attaches.
        scheduleRefresh();
    }

    @Override
    public void detachView() {
        super.detachView();
        // attachView always sets refreshSubscription, so this call expects an earlier attach.
        // Setting the field to null lets cancelRefresh skip it afterwards.
        refreshSubscription.unsubscribe();
        refreshSubscription = null;
    }

    public View.OnTouchListener getTouchListener() {
        return touchListener;
    }

    private void scheduleRefresh() {
        // One timer at a time: a release that follows no drag must not add a second one.
        cancelRefresh();
        // Stored so cancelRefresh and detachView can stop it. Each tick only asks the view to
        // check its network connection.
        refreshSubscription = Observable.interval(3L, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> onRefreshTick(tick), ErrorHandler.ON_ERROR);
    }

    /**
     * The first tick comes 3 s after scheduling and the next ones every 3 s. Each tick advances
     * the banner one page and the tick number is not used. The attached check covers a tick
     * delivered while no view is present.
     */
    void onRefreshTick(Long tick) {
        if (isViewAttached()) {
            getView().showNextBannerPage();
        }
    }

    private void cancelRefresh() {
        // The null check covers calls before the first scheduleRefresh or after detachView.
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
    }

    void reload() {
        // The category request runs independently of the city chain below, so either may reach the
        // view first.
        loadInitialData();
        // Reset before the city chain starts, so the first location that chain delivers is used
        // directly in loadForLocation instead of being queried again.
        awaitingFirstLocation = true;
        addUtilDestroy(
                cityRepository.getCities()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(cities -> onCitiesLoaded(cities), ErrorHandler.ON_ERROR)
        );
    }

    void onCitiesLoaded(List<City> cities) {
        loadCitiesWithLocation(cities);
    }

    private void loadInitialData() {
        // Errors here go to handleError rather than ErrorHandler.ON_ERROR, so an
        // UnknownHostException shows the no-network message.
        addUtilDestroy(
                categoryRepository.getCategories(0)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(categories -> showMerchantCategories(categories), new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }
                        })
        );
    }

    void showMerchantCategories(List<Category> categories) {
        if (isViewAttached()) {
            getView().showMerchantCategoryList(categories);
        }
    }

    /**
     * The city list is captured so the cities and the city id can be shown together once a
     * location arrives.
     */
    private void loadCitiesWithLocation(List<City> cities) {
        // retry(3L) resubscribes to the location source up to three times after an error, four
        // attempts in all, before ErrorHandler.ON_ERROR sees the error. take(1) keeps only the
        // first fix and then unsubscribes, so each reload shows the cities once.
        addUtilDestroy(
                locationSource.observeLocation()
                        .retry(3L)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribe(bdLocation -> onCitiesLocated(cities, bdLocation), ErrorHandler.ON_ERROR)
        );
    }

    void onCitiesLocated(List<City> cities, BDLocation bdLocation) {
        // This local variable shadows the field; the field changes only when loadForLocation runs
        // below.
        int cityId;
        // Pick the city id from the code the location reports
        switch (bdLocation.getCityCode()) {
            // Four codes map to ids, and the last two map to 4 and 3 in that order: a fix
            // reporting "20515" gives 4 and one reporting "20517" gives 3. Any other code gives 1,
            // the same as "20508" and the field's starting value.
            case "20508":
                cityId = 1;
                break;
            case "20553":
                cityId = 2;
                break;
            case "20515":
                cityId = 4;
                break;
            case "20517":
                cityId = 3;
                break;
            default:
                cityId = 1;
                break;
        }

        // If the view has detached, the cities are not shown, but the loading below still runs.
        if (isViewAttached()) {
            getView().showCities(cities, cityId);
        }

        // Cities are shown first. Event and bundle loading follow for the same city id.
        loadForLocation(cityId, bdLocation);
    }

    /**
     * Events for the id are requested on every loadForLocation call, whichever branch follows.
     */
    private void loadPage(int cityId) {
        addUtilDestroy(
                eventRepository.loadEvents(cityId)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(events -> showEvents(events), ErrorHandler.ON_ERROR)
        );
    }

    void loadForLocation(int cityId, BDLocation bdLocation) {
        // Stored first, so getCityId reflects the newest id while the requests started below are
        // still pending.
        this.cityId = cityId;
        loadPage(cityId);
        // This branch runs at most once per reload and only when a location is supplied. It reuses
        // that fix, so no second location query is made.
        if (awaitingFirstLocation && bdLocation != null) {
            awaitingFirstLocation = false;
            addUtilDestroy(
                    Observable.just(bdLocation)
                            .flatMap(loc -> fetchHomeDataAtLocation(cityId, loc))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(homeBundle -> showHomeData(homeBundle),
                                    new rx.functions.Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            handleError(throwable);
                                        }
                                    })
            );
        } else {
            // Later calls, and any call with a null location, ask the source for a fresh fix.
            // take(1) comes before flatMap, so only one bundle is requested per call.
            addUtilDestroy(
                    locationSource.observeLocation()
                            .retry(3L)
                            .take(1)
                            .flatMap(loc -> loadHomeDataForLocation(cityId, loc))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(homeBundle -> showCachedHomeData(homeBundle),
                                    new rx.functions.Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            handleError(throwable);
                                        }
                                    })
            );
        }
    }

    void showEvents(List<Event> events) {
        if (isViewAttached()) {
            getView().showEvents(events);
        }
    }

    private Observable<List<Merchant>> fetchMerchants(int cityId, double latitude, double longitude) {
        return merchantRepository.findNearbyMerchants(cityId, latitude, longitude);
    }

    private Observable<List<Poi>> fetchPois(int cityId, double latitude, double longitude) {
        return poiRepository.getPopularPois(cityId, latitude, longitude);
    }

    private Observable<List<Topic>> fetchTopics(int cityId, double latitude, double longitude) {
        return topicRepository.fetchNearbyTopics(cityId, latitude, longitude);
    }

    /**
     * Returns the id last passed to loadForLocation, or 1 before any call.
     */
    int getCityId() {
        return cityId;
    }

    /**
     * Only a failed hostname lookup reaches the view, as the no-network message. UnknownError and
     * all other errors are dropped without output.
     */
    private void handleError(Throwable throwable) {
        if (!(throwable instanceof UnknownError)) {
            throwable.getMessage();
            if (throwable instanceof UnknownHostException) {
                if (isViewAttached()) {
                    getView().showError(appContext.getString(R.string.no_net_error_message));
                }
            }
        }
    }

    /**
     * Reads the position once, then zips the three lookups into one HomeBundle. The bundle is
     * emitted only after all three emit; if any completes without a value, none is emitted.
     */
    Observable<HomeBundle> fetchHomeDataAtLocation(final int cityId, BDLocation location) {
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();

        return Observable.zip(
                fetchMerchants(cityId, lat, lng),
                fetchPois(cityId, lat, lng),
                fetchTopics(cityId, lat, lng),
                HomeBundle::new);
    }

    void showHomeData(HomeBundle homeBundle) {
        if (isViewAttached()) {
            getView().showMerchants(homeBundle.merchants);
            getView().showPois(homeBundle.pois, true);
            getView().showTopics(homeBundle.topics, true);
        }
    }

    /**
     * Builds the same zipped bundle as fetchHomeDataAtLocation, for the branch of loadForLocation
     * that queries a fresh location.
     */
    Observable<HomeBundle> loadHomeDataForLocation(final int cityId, BDLocation location) {
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();

        return Observable.zip(
                fetchMerchants(cityId, lat, lng),
                fetchPois(cityId, lat, lng),
                fetchTopics(cityId, lat, lng),
                HomeBundle::new);
    }

    /**
     * Renders exactly as showHomeData does, with the same replace flags.
     */
    void showCachedHomeData(HomeBundle homeBundle) {
        if (isViewAttached()) {
            getView().showMerchants(homeBundle.merchants);
            getView().showPois(homeBundle.pois, true);
            getView().showTopics(homeBundle.topics, true);
        }
    }

    /**
     * Carries zip's three results. Its private constructor is reachable through HomeBundle::new
     * because a nested class shares private access with its outer class, and HomePresenter reads
     * the fields directly.
     */
    static final class HomeBundle {

        private final List<Merchant> merchants;
        private final List<Poi> pois;
        private final List<Topic> topics;

        private HomeBundle(List<Merchant> merchants, List<Poi> pois, List<Topic> topics) {
            this.merchants = merchants;
            this.pois = pois;
            this.topics = topics;
        }
    }
}
