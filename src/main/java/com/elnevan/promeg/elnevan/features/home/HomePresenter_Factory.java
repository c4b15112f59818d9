/*
 * Builds HomePresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. Each get call asks every provider for a value, constructs a new presenter and
 * then runs the injector on it. create is the static way to obtain one typed as Factory.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.content.Context;

import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.city.CityRepository;
import com.elnevan.promeg.elnevan.model.event.EventRepository;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;
import com.elnevan.promeg.elnevan.model.topic.TopicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * Applied to every presenter after its constructor returns, filling any injected fields or
     * methods that the constructor does not cover.
     */
    private final MembersInjector<HomePresenter> membersInjector;
    /**
     * One provider per HomePresenter constructor parameter; each is queried once for every
     * presenter built.
     */
    private final Provider<CityRepository> cityRepositoryProvider;
    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;
    private final Provider<MerchantRepository> merchantRepositoryProvider;
    private final Provider<PoiRepository> poiRepositoryProvider;
    private final Provider<TopicRepository> topicRepositoryProvider;
    private final Provider<LocationProvider> locationSourceProvider;
    private final Provider<Context> contextProvider;

    /**
     * Nothing is cached: each call returns a new presenter with fresh values from every provider.
     */
    @Override
    public HomePresenter get() {
        return newInstance();
    }

    public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector,
                                 Provider<CityRepository> cityRepositoryProvider,
                                 Provider<EventRepository> eventRepositoryProvider,
                                 Provider<CategoryRepository> categoryRepositoryProvider,
                                 Provider<MerchantRepository> merchantRepositoryProvider,
                                 Provider<PoiRepository> poiRepositoryProvider,
                                 Provider<TopicRepository> topicRepositoryProvider,
                                 Provider<LocationProvider> locationSourceProvider,
                                 Provider<Context> contextProvider) {
        // These checks run only when the JVM has assertions enabled. Without them a null argument
        // is stored anyway and fails later, at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert cityRepositoryProvider != null;
        this.cityRepositoryProvider = cityRepositoryProvider;
        assert eventRepositoryProvider != null;
        this.eventRepositoryProvider = eventRepositoryProvider;
        assert categoryRepositoryProvider != null;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        assert merchantRepositoryProvider != null;
        this.merchantRepositoryProvider = merchantRepositoryProvider;
        assert poiRepositoryProvider != null;
        this.poiRepositoryProvider = poiRepositoryProvider;
        assert topicRepositoryProvider != null;
        this.topicRepositoryProvider = topicRepositoryProvider;
        assert locationSourceProvider != null;
        this.locationSourceProvider = locationSourceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Provider values are passed in the order HomePresenter's constructor declares them, with
     * category third, which is not the presenter's field order. Changing the constructor requires
     * changing this call to match.
     */
    public HomePresenter newInstance() {
        // injectMembers runs the injector on the new instance and returns that same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePresenter(
                        cityRepositoryProvider.get(),
                        eventRepositoryProvider.get(),
                        categoryRepositoryProvider.get(),
                        merchantRepositoryProvider.get(),
                        poiRepositoryProvider.get(),
                        topicRepositoryProvider.get(),
                        locationSourceProvider.get(),
                        contextProvider.get()));
    }

    /**
     * Returns the factory typed only as the Factory interface; the arguments keep the
     * constructor's order.
     */
    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector,
                                                Provider<CityRepository> cityRepositoryProvider,
                                                Provider<EventRepository> eventRepositoryProvider,
                                                Provider<CategoryRepository> categoryRepositoryProvider,
                                                Provider<MerchantRepository> merchantRepositoryProvider,
                                                Provider<PoiRepository> poiRepositoryProvider,
                                                Provider<TopicRepository> topicRepositoryProvider,
                                                Provider<LocationProvider> locationSourceProvider,
                                                Provider<Context> contextProvider) {
        return new HomePresenter_Factory(
                membersInjector,
                cityRepositoryProvider,
                eventRepositoryProvider,
                categoryRepositoryProvider,
                merchantRepositoryProvider,
                poiRepositoryProvider,
                topicRepositoryProvider,
                locationSourceProvider,
                contextProvider);
    }
}
