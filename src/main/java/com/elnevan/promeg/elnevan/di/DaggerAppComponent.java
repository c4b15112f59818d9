/*
 * Builds the app's object graph by hand from Dagger providers. Builder collects the ContextModule
 * and AppModule, build() fills in the other modules, and the constructor runs initialize() once to
 * assign every app-level provider in dependency order. Each feature method, such as
 * homeComponent(), then creates a new inner subcomponent. Its own initialize() combines those
 * shared providers with its own modules, uncached repositories and a presenter provider. Callers
 * get presenters through presenter() or getPresenter() and fill fragment fields through inject().
 * Objects are created on the first get() of a provider, and those wrapped in DoubleCheck are kept
 * from then on.
 */
package com.elnevan.promeg.elnevan.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

import com.elnevan.promeg.base.state.AppState;
import com.elnevan.promeg.base.state.AppStateFactory;
import com.elnevan.promeg.base.utils.ConfigStore;
import com.elnevan.promeg.base.utils.ConfigStoreModule;
import com.elnevan.promeg.base.utils.ContextModule;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.ImageUrlBuilderModule;
import com.elnevan.promeg.base.utils.KeyboardHelper;
import com.elnevan.promeg.base.utils.KeyboardHelperModule;
import com.elnevan.promeg.base.utils.SharedPreferencesModule;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.base.utils.ToasterModule;
import com.elnevan.promeg.base.model.storage.DataStore;
import com.elnevan.promeg.base.model.storage.DataStoreFactory;
import com.elnevan.promeg.base.model.storage.LocalStore;
import com.elnevan.promeg.base.model.storage.LocalStoreFactory;
import com.elnevan.promeg.base.model.storage.RepositoryModule;
import com.elnevan.promeg.base.model.provider.ApiOkHttpClientFactory;
import com.elnevan.promeg.base.model.provider.FrescoOkHttpClientFactory;
import com.elnevan.promeg.base.model.provider.GsonProviderFactory;
import com.elnevan.promeg.base.model.provider.HttpClientConfig;
import com.elnevan.promeg.base.model.provider.JsonProvider;
import com.elnevan.promeg.base.model.provider.NetworkConfig;
import com.elnevan.promeg.base.model.provider.RetrofitFactory;
import com.elnevan.promeg.base.model.provider.RetrofitModule;
import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.BootstrapApp_MembersInjector;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.location.LocationProvider_Factory;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListSubcomponent;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListFragmentMembersInjector;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListPresenter;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListPresenterFactory;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailComponent;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailFactory;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragmentMembersInjector;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailPresenter;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackComponent;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackFragment;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackFragmentMembersInjector;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackPresenter;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackPresenterFactory;
import com.elnevan.promeg.elnevan.features.feedback.TermShipFragment;
import com.elnevan.promeg.elnevan.features.feedback.TermShipFragmentMembersInjector;
import com.elnevan.promeg.elnevan.features.home.HomeComponent;
import com.elnevan.promeg.elnevan.features.home.HomeFragment;
import com.elnevan.promeg.elnevan.features.home.HomeFragmentMembersInjector;
import com.elnevan.promeg.elnevan.features.home.HomePresenter;
import com.elnevan.promeg.elnevan.features.home.HomePresenter_Factory;
import com.elnevan.promeg.elnevan.features.map.MapComponent;
import com.elnevan.promeg.elnevan.features.map.MapFragment;
import com.elnevan.promeg.elnevan.features.map.MapFragmentMembersInjector;
import com.elnevan.promeg.elnevan.features.map.MapPresenter;
import com.elnevan.promeg.elnevan.features.map.MapPresenterFactory;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailSubcomponent;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment_MembersInjector;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailPresenter;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailPresenter_Factory;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailComponent;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment_MembersInjector;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailPresenter;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailPresenter_Factory;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListSubcomponent;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment_MembersInjector;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListPresenter;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListPresenter_Factory;
import com.elnevan.promeg.elnevan.features.search.SearchComponent;
import com.elnevan.promeg.elnevan.features.search.SearchFragment;
import com.elnevan.promeg.elnevan.features.search.SearchFragment_MembersInjector;
import com.elnevan.promeg.elnevan.features.search.SearchPresenter;
import com.elnevan.promeg.elnevan.features.search.SearchPresenter_Factory;
import com.elnevan.promeg.elnevan.features.splash.SplashComponent;
import com.elnevan.promeg.elnevan.features.splash.SplashFragment;
import com.elnevan.promeg.elnevan.features.splash.SplashFragment_MembersInjector;
import com.elnevan.promeg.elnevan.features.splash.SplashPresenter;
import com.elnevan.promeg.elnevan.features.splash.SplashPresenter_Factory;
import com.elnevan.promeg.elnevan.model.JsonModule;
import com.elnevan.promeg.elnevan.model.JsonModule_ProvideJsonProviderFactory;
import com.elnevan.promeg.elnevan.model.category.CategoryApiModule;
import com.elnevan.promeg.elnevan.model.category.CategoryApiModule_ProvideCategoryApiFactory;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository_Factory;
import com.elnevan.promeg.elnevan.model.city.CityModule;
import com.elnevan.promeg.elnevan.model.city.CityRepository;
import com.elnevan.promeg.elnevan.model.city.CityRepositoryFactory;
import com.elnevan.promeg.elnevan.model.city.CityServiceFactory;
import com.elnevan.promeg.elnevan.model.event.EventModule;
import com.elnevan.promeg.elnevan.model.event.EventModuleProvideEventApiFactory;
import com.elnevan.promeg.elnevan.model.event.EventRepository;
import com.elnevan.promeg.elnevan.model.event.EventRepositoryFactory;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackApi;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackApiFactory;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackModule;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackSubmitter;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackSubmitterFactory;
import com.elnevan.promeg.elnevan.model.geo.GeocoderModule;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepository;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepositoryFactory;
import com.elnevan.promeg.elnevan.model.geo.GeocoderService;
import com.elnevan.promeg.elnevan.model.geo.GeocoderServiceFactory;
import com.elnevan.promeg.elnevan.model.merchant.MerchantApiFactory;
import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepositoryFactory;
import com.elnevan.promeg.elnevan.model.poi.PoiModule;
import com.elnevan.promeg.elnevan.model.poi.PoiModuleFactory;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;
import com.elnevan.promeg.elnevan.model.poi.PoiRepositoryFactory;
import com.elnevan.promeg.elnevan.model.topic.TopicApiFactory;
import com.elnevan.promeg.elnevan.model.topic.TopicModule;
import com.elnevan.promeg.elnevan.model.topic.TopicRepository;
import com.elnevan.promeg.elnevan.model.topic.TopicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide component. Every provider wrapped in DoubleCheck here yields one instance per
 * DaggerAppComponent, shared by every subcomponent it creates.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached AppState built from sharedPreferencesProvider. It is read by BootstrapApp's injector,
   * by the API OkHttpClient factory and by TermShipFragment's injector.
   */
  private Provider<AppState> appStateProvider;

  /**
   * Built once in initialize() and reused by every inject(BootstrapApp) call.
   */
  private MembersInjector<BootstrapApp> bootstrapAppMembersInjector;

  /**
   * Cached SharedPreferences from ContextModule. In this class it is the only input to the
   * AppState factory.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the Provider<OkHttpClient> built by FrescoOkHttpClientFactory. Only the Splash presenter
   * reads it.
   */
  private Provider<OkHttpClient> frescoOkHttpClientProvider;

  /**
   * Has the same HttpClientConfig type as apiHttpClientConfigProvider but comes from a separate
   * factory and cache, so the two OkHttpClient instances are built from independent configs.
   */
  private Provider<HttpClientConfig> frescoHttpClientConfigProvider;

  /**
   * Single Toaster injected into the Splash, Home, PoiDetail, MerchantDetail and Feedback
   * fragments. The other fragments do not receive it.
   */
  private Provider<Toaster> toasterProvider;

  /**
   * NetworkConfig taken from appModule. The Retrofit factory is its only reader in this class.
   */
  private Provider<NetworkConfig> networkConfigProvider;

  /**
   * Config for the API OkHttpClient, built from appModule and contextProvider.
   */
  private Provider<HttpClientConfig> apiHttpClientConfigProvider;

  /**
   * Holds the Provider<OkHttpClient> built by ApiOkHttpClientFactory. It feeds Retrofit and
   * FeedbackApi.
   */
  private Provider<OkHttpClient> apiOkHttpClientProvider;

  /**
   * One Retrofit instance backs every API provider created in the subcomponents.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Gson reached through the JsonProvider chain. It feeds Retrofit, and also the geocoder and
   * feedback APIs, which are built without Retrofit.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * JsonProvider built from DataStore. Only gsonProvider reads it.
   */
  private Provider<JsonProvider> jsonProviderProvider;

  /**
   * DataStore built by repositoryModule over localStoreProvider. Only jsonProviderProvider reads
   * it.
   */
  private Provider<DataStore> dataStoreProvider;

  /**
   * LocalStore built from the Application. It is the first link of the storage chain that ends in
   * Gson.
   */
  private Provider<LocalStore> localStoreProvider;

  /**
   * Application taken from appModule. Only the LocalStore factory uses it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Context from appModule. It is read by both HttpClientConfig factories, by LocationProvider,
   * and by the Home and Map presenters.
   */
  private Provider<Context> contextProvider;

  /**
   * Single LocationProvider shared by the presenters and fragments of all subcomponents.
   */
  private Provider<LocationProvider> locationProviderProvider;

  /**
   * ImageUrlBuilder from ContextModule, injected into the Home, PoiDetail, CatedList,
   * MerchantDetail, PoiList, EventDetail and Search fragments.
   */
  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  /**
   * ConfigStore from ContextModule. Only MerchantDetailFragment receives it.
   */
  private Provider<ConfigStore> configStoreProvider;

  /**
   * KeyboardHelper from ContextModule. Only SearchFragment receives it.
   */
  private Provider<KeyboardHelper> keyboardHelperProvider;

  /**
   * The assert runs only when assertions are enabled. The private constructor is reached only from
   * Builder.build(), which never passes null.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    // Every provider field stays null until this call returns. Subcomponents can be created only
    // after construction, so they always see assigned fields.
    initialize(builder);
  }

  /**
   * Entry point for callers, who must call contextModule() and appModule() on the returned Builder
   * before build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is given at the moment of the
   * call. Assigning a field after it has been passed on would leave a null provider captured,
   * which fails only on the first get().
   */
  private void initialize(final Builder builder) {  
    // builder.contextModule is non-null here because build() rejects a missing ContextModule.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule.provideSharedPreferences(builder.contextModule));
    // DoubleCheck makes get() build the AppState once and return that instance afterwards. Both
    // BootstrapApp and TermShipFragment then see the same state.
    this.appStateProvider = DoubleCheck.provider(AppStateFactory.create(sharedPreferencesProvider));
    // Needs appStateProvider already assigned on the line above.
    this.bootstrapAppMembersInjector = BootstrapApp_MembersInjector.create(appStateProvider);
    // contextProvider comes first among the appModule providers because both HttpClientConfig
    // factories and the LocationProvider factory capture it.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // Separate from the API config, so the Fresco client never shares the API's cached
    // HttpClientConfig.
    this.frescoHttpClientConfigProvider = DoubleCheck.provider(FrescoHttpClientFactory.create(builder.appModule, contextProvider));
    // Depends on frescoHttpClientConfigProvider, assigned just before.
    this.frescoOkHttpClientProvider = DoubleCheck.provider(FrescoOkHttpClientFactory.create(builder.retrofitModule, frescoHttpClientConfigProvider));
    // DoubleCheck over ToasterModule's Factory means module.provideToaster() is called only on the
    // first get(). Its null check therefore fails at first use, not during initialize().
    this.toasterProvider = DoubleCheck.provider(ToasterModule.provideToaster(builder.contextModule));
    // Only the Retrofit line reads this NetworkConfig, so it just has to stay above that line.
    this.networkConfigProvider = DoubleCheck.provider(ApiClientFactory.create(builder.appModule));
    // Captures contextProvider, which is already assigned a few lines above.
    this.apiHttpClientConfigProvider = DoubleCheck.provider(ApiHttpClientFactory.create(builder.appModule, contextProvider));
    // Depends on apiHttpClientConfigProvider and appStateProvider. Both must be assigned
    // before this line.
    this.apiOkHttpClientProvider = DoubleCheck.provider(ApiOkHttpClientFactory.create(builder.retrofitModule, apiHttpClientConfigProvider, appStateProvider));
    // Must precede the LocalStore line right after it, which captures applicationProvider.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    // Start of the chain applicationProvider → LocalStore → DataStore → JsonProvider → gson. Each
    // step reads the one before it, so these lines keep this order.
    this.localStoreProvider = DoubleCheck.provider(LocalStoreFactory.create(applicationProvider));
    // repositoryModule is never null here, because build() substitutes a new RepositoryModule when
    // none was set.
    this.dataStoreProvider = DoubleCheck.provider(DataStoreFactory.create(builder.repositoryModule, localStoreProvider));
    // jsonModule is likewise always set by build().
    this.jsonProviderProvider = DoubleCheck.provider(JsonModule_ProvideJsonProviderFactory.create(builder.jsonModule, dataStoreProvider));
    // Example of the lazy chain: the first gsonProvider.get() asks JsonProvider, which asks
    // DataStore, then LocalStore, then Application. Each result is cached, so a second get()
    // touches none of them.
    this.gsonProvider = DoubleCheck.provider(GsonProviderFactory.create(builder.retrofitModule, jsonProviderProvider));
    // Retrofit needs networkConfigProvider, apiOkHttpClientProvider and gsonProvider. Moving this
    // line above any of them captures null.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.retrofitModule, networkConfigProvider, apiOkHttpClientProvider, gsonProvider));
    // Depends on contextProvider, assigned before the HTTP client configs.
    this.locationProviderProvider = DoubleCheck.provider(LocationProvider_Factory.create(contextProvider));
    // The three ContextModule helpers here depend on nothing else in the graph. Their order among
    // themselves is free, and they only need to be set before any subcomponent is created.
    this.imageUrlBuilderProvider = DoubleCheck.provider(ImageUrlBuilderModule.provideImageUrlBuilder(builder.contextModule));
    this.configStoreProvider = DoubleCheck.provider(ConfigStoreModule.provideConfigStore(builder.contextModule));
    this.keyboardHelperProvider = DoubleCheck.provider(KeyboardHelperModule.provideKeyboardHelper(builder.contextModule));
  }

  /**
   * Every call reuses the same injector and so injects the same cached AppState.
   */
  @Override
  public void inject(BootstrapApp app) {  
    bootstrapAppMembersInjector.injectMembers(app);
  }

  /**
   * Not cached: each call returns a new SplashSubcomponent with its own presenter cache, while the
   * app-level singletons stay shared.
   */
  @Override
  public SplashComponent splashComponent() {  
    return new SplashSubcomponent();
  }

  /**
   * A new HomeSubcomponent per call, with new API modules and repository providers each time.
   */
  @Override
  public HomeComponent homeComponent() {  
    return new HomeSubcomponent();
  }

  /**
   * A new PoiDetailSubcomponent per call, with its own category, POI and geocoder chains.
   */
  @Override
  public PoiDetailComponent poiDetailComponent() {  
    return new PoiDetailSubcomponent();
  }

  /**
   * A new CatedListSubcomponentImpl per call, typed as the CatedListSubcomponent interface.
   */
  @Override
  public CatedListSubcomponent catedListComponent() {  
    return new CatedListSubcomponentImpl();
  }

  /**
   * A new MerchantDetailSubcomponentImpl per call.
   */
  @Override
  public MerchantDetailSubcomponent merchantDetailComponent() {  
    return new MerchantDetailSubcomponentImpl();
  }

  /**
   * A new PoiListSubcomponentImpl per call.
   */
  @Override
  public PoiListSubcomponent poiListComponent() {  
    return new PoiListSubcomponentImpl();
  }

  /**
   * A new EventDetailSubcomponent per call. It holds only a presenter cache and a fragment
   * injector.
   */
  @Override
  public EventDetailComponent eventDetailComponent() {  
    return new EventDetailSubcomponent();
  }

  /**
   * A new SearchSubcomponent per call.
   */
  @Override
  public SearchComponent searchComponent() {  
    return new SearchSubcomponent();
  }

  /**
   * A new FeedbackSubcomponent per call. Its presenter is not cached even within one instance.
   */
  @Override
  public FeedbackComponent feedbackComponent() {  
    return new FeedbackSubcomponent();
  }

  /**
   * A new MapSubcomponent per call, with its own geocoder chain.
   */
  @Override
  public MapComponent mapComponent() {  
    return new MapSubcomponent();
  }

  /**
   * Only contextModule and appModule can be set from outside. The other modules always get default
   * instances in build().
   */
  public static final class Builder {
    /**
     * Required. It is passed to five module factories in initialize(): SharedPreferences, Toaster,
     * ImageUrlBuilder, ConfigStore and KeyboardHelper.
     */
    private ContextModule contextModule;

    /**
     * Used by the factories for both OkHttpClients, Gson and Retrofit.
     */
    private RetrofitModule retrofitModule;

    /**
     * Required. It supplies Context, Application, NetworkConfig and both HttpClientConfigs.
     */
    private AppModule appModule;

    /**
     * Only the DataStore factory uses it.
     */
    private RepositoryModule repositoryModule;

    /**
     * Only the JsonProvider factory uses it.
     */
    private JsonModule jsonModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {  
    }

    /**
     * Each call returns a new component with its own singletons. Defaulted modules stay stored in
     * this builder, so a second build() reuses the same module instances.
     */
    public AppComponent build() {  
      // ContextModule has no default. Without it build() throws IllegalStateException naming the
      // class.
      if (contextModule == null) {
        // This check runs before any default is assigned, so a builder missing ContextModule is
        // left unchanged by the failed call.
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (this.retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // AppModule is required as well. Every other module falls back to a no-arg instance.
      if (this.appModule == null) {
        // This check comes after the RetrofitModule default. A builder missing only AppModule
        // therefore keeps the new RetrofitModule even though build() throws.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (this.repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (this.jsonModule == null) {
        this.jsonModule = new JsonModule();
      }
      // Every module field is non-null at this point, so initialize() can use them without checks.
      return new DaggerAppComponent(this);
    }

    /**
     * Sets the ContextModule. A null argument is rejected at once by
     * checkNotNull rather than later in build(). Calling it again replaces the earlier value.
     */
    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * A null argument is rejected here. A missing call is caught only in build().
     */
    public Builder appModule(AppModule appModule) {  
      // Replaces any earlier AppModule, like contextModule().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Each splashComponent() call makes a new instance. The DoubleCheck presenter is therefore one
   * per subcomponent, not one per app.
   */
  private final class SplashSubcomponent implements SplashComponent {
    /**
     * Built once per subcomponent. It gives each SplashFragment the app-wide Toaster.
     */
    private MembersInjector<SplashFragment> splashFragmentMembersInjector;

    /**
     * Wraps SplashPresenter_Factory, which receives the app-wide Fresco Provider<OkHttpClient>.
     */
    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * Outer providers are already assigned here, because an instance can only be created through
     * splashComponent() on a finished component.
     */
    private SplashSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // The presenter needs no field injection (noOp). All its inputs arrive as providers.
      this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), frescoOkHttpClientProvider));
      // SplashFragment's injector receives only the Toaster provider.
      this.splashFragmentMembersInjector = SplashFragment_MembersInjector.create(toasterProvider);
    }

    /**
     * Returns the same cached presenter as getPresenter().
     */
    @Override
    public SplashPresenter presenter() {  
      return getPresenter();
    }

    /**
     * The first call builds the presenter through the factory. Later calls return the instance
     * cached by DoubleCheck.
     */
    public SplashPresenter getPresenter() {  
      return splashPresenterProvider.get();
    }

    /**
     * Repeated calls inject the same app-wide Toaster into each fragment passed in.
     */
    @Override
    public void inject(SplashFragment fragment) {  
      splashFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Inner class: it reads the outer component's singletons directly.
   */
  private final class HomeSubcomponent implements HomeComponent {
    /**
     * Injects Toaster, LocationProvider and ImageUrlBuilder, all app-wide instances.
     */
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    /**
     * Cached presenter. It is the only consumer of the six repository providers below.
     */
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Each HomeSubcomponent builds its own repository providers, so no repository instance is
     * shared with other subcomponents.
     */
    private Provider<CityRepository> cityRepositoryProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<MerchantRepository> merchantRepositoryProvider;

    private Provider<PoiRepository> poiRepositoryProvider;

    private Provider<TopicRepository> topicRepositoryProvider;

    /**
     * Field initializers run before the constructor body, so these modules exist when initialize()
     * uses them.
     */
    private final PoiModule poiModule = new PoiModule();

    /**
     * Module instances are created per subcomponent, like the other modules in this class.
     */
    private final CategoryApiModule categoryApiModule = new CategoryApiModule();

    private final TopicModule topicModule = new TopicModule();

    private final CityModule cityModule = new CityModule();

    /**
     * Raw Provider types are why initialize() suppresses unchecked warnings.
     */
    private Provider cityServiceProvider;

    private final EventModule eventModule = new EventModule();

    private final MerchantModule merchantModule = new MerchantModule();

    /**
     * Raw type. It holds the CategoryApi factory result and passes it straight into
     * CategoryRepository_Factory.
     */
    private Provider categoryApiProvider;

    /**
     * Raw type. It is consumed only by EventRepositoryFactory.
     */
    private Provider eventApiProvider;

    /**
     * Raw type. It is consumed only by MerchantRepositoryFactory.
     */
    private Provider merchantApiProvider;

    /**
     * Raw type. It holds PoiModuleFactory's result for PoiRepositoryFactory.
     */
    private Provider poiServiceProvider;

    /**
     * Raw type. It is consumed only by TopicRepositoryFactory.
     */
    private Provider topicApiProvider;

    /**
     * Each of the six API providers captures the outer retrofitProvider, so all of them are built
     * from one Retrofit instance.
     */
    private HomeSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // The repository providers below are not cached. Each get() builds a new repository, but the
      // cached presenter asks only once per subcomponent.
      this.cityServiceProvider = CityServiceFactory.create(cityModule, retrofitProvider);
      // Each repository line captures the API provider from the line just above it. Swapping a
      // pair would capture a null provider that fails only on first get().
      this.cityRepositoryProvider = CityRepositoryFactory.create(cityServiceProvider);
      this.eventApiProvider = EventModuleProvideEventApiFactory.create(eventModule, retrofitProvider);
      this.eventRepositoryProvider = EventRepositoryFactory.create(eventApiProvider);
      this.categoryApiProvider = CategoryApiModule_ProvideCategoryApiFactory.create(categoryApiModule, retrofitProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(categoryApiProvider);
      this.merchantApiProvider = MerchantApiFactory.create(merchantModule, retrofitProvider);
      this.merchantRepositoryProvider = MerchantRepositoryFactory.create(merchantApiProvider);
      this.poiServiceProvider = PoiModuleFactory.create(poiModule, retrofitProvider);
      this.poiRepositoryProvider = PoiRepositoryFactory.create(poiServiceProvider);
      this.topicApiProvider = TopicApiFactory.create(topicModule, retrofitProvider);
      this.topicRepositoryProvider = TopicRepositoryFactory.create(topicApiProvider);
      // Argument order matters. The factory takes the city, event, category, merchant, POI and
      // topic repositories, then LocationProvider and Context, all as providers.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), cityRepositoryProvider, eventRepositoryProvider, categoryRepositoryProvider, merchantRepositoryProvider, poiRepositoryProvider, topicRepositoryProvider, locationProviderProvider, contextProvider));
      // The fragment's injector takes app-wide providers only, so it does not depend on the order
      // of the lines above.
      this.homeFragmentMembersInjector = HomeFragmentMembersInjector.create(toasterProvider, locationProviderProvider, imageUrlBuilderProvider);
    }

    /**
     * Returns the same cached presenter as getPresenter().
     */
    @Override
    public HomePresenter presenter() {  
      return getPresenter();
    }

    /**
     * Cached per HomeSubcomponent by DoubleCheck.
     */
    public HomePresenter getPresenter() {  
      return homePresenterProvider.get();
    }

    /**
     * Injects the app-wide Toaster, LocationProvider and ImageUrlBuilder into the fragment.
     */
    @Override
    public void inject(HomeFragment fragment) {  
      homeFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * One cached PoiDetailPresenter per subcomponent instance. Category and POI repositories are
   * rebuilt per subcomponent, not shared with Home.
   */
  private final class PoiDetailSubcomponent implements PoiDetailComponent {
    /**
     * Injects Toaster, ImageUrlBuilder and LocationProvider, in that order.
     */
    private MembersInjector<PoiDetailFragment> poiDetailFragmentMembersInjector;

    private Provider<PoiDetailPresenter> poiDetailPresenterProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<PoiRepository> poiRepositoryProvider;

    private final CategoryApiModule categoryApiModule = new CategoryApiModule();

    private final PoiModule poiModule = new PoiModule();

    /**
     * Raw type holding the CategoryApi factory result.
     */
    private Provider categoryApiProvider;

    /**
     * Typed, unlike the raw API providers. It is built from gsonProvider by
     * GeocoderServiceFactory.
     */
    private Provider<GeocoderService> geocoderServiceProvider;

    private Provider<GeocoderRepository> geocoderRepositoryProvider;

    /**
     * Separate from MapSubcomponent's GeocoderModule, so the two never share geocoder objects.
     */
    private final GeocoderModule geocoderModule = new GeocoderModule();

    /**
     * Holds the same kind of PoiModuleFactory output as Home's poiServiceProvider, under a
     * different name.
     */
    private Provider poiApiProvider;

    private PoiDetailSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // The category and POI chains mirror Home's, but use this subcomponent's own module
      // instances.
      this.categoryApiProvider = CategoryApiModule_ProvideCategoryApiFactory.create(categoryApiModule, retrofitProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(categoryApiProvider);
      this.poiApiProvider = PoiModuleFactory.create(poiModule, retrofitProvider);
      this.poiRepositoryProvider = PoiRepositoryFactory.create(poiApiProvider);
      // The geocoder service is built from gsonProvider, not from retrofitProvider.
      this.geocoderServiceProvider = GeocoderServiceFactory.create(geocoderModule, gsonProvider);
      this.geocoderRepositoryProvider = GeocoderRepositoryFactory.create(geocoderServiceProvider);
      // LocationProvider here is the app-wide one, so this presenter and Home's presenter share
      // one LocationProvider.
      this.poiDetailPresenterProvider = DoubleCheck.provider(PoiDetailPresenter_Factory.create(MembersInjectors.<PoiDetailPresenter>noOp(), categoryRepositoryProvider, poiRepositoryProvider, locationProviderProvider, geocoderRepositoryProvider));
      // Argument order for this injector is Toaster, ImageUrlBuilder, then LocationProvider.
      this.poiDetailFragmentMembersInjector = PoiDetailFragment_MembersInjector.create(toasterProvider, imageUrlBuilderProvider, locationProviderProvider);
    }

    @Override
    public PoiDetailPresenter presenter() {  
      return getPresenter();
    }

    public PoiDetailPresenter getPresenter() {  
      // Cached per PoiDetailSubcomponent by DoubleCheck.
      return poiDetailPresenterProvider.get();
    }

    @Override
    public void inject(PoiDetailFragment fragment) {  
      poiDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * One cached CatedListPresenter per subcomponent instance.
   */
  private final class CatedListSubcomponentImpl implements CatedListSubcomponent {
    /**
     * Injects LocationProvider and ImageUrlBuilder. Unlike Home, this fragment gets no Toaster.
     */
    private MembersInjector<CatedListFragment> catedListFragmentMembersInjector;

    private Provider<CatedListPresenter> catedListPresenterProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<MerchantRepository> merchantRepositoryProvider;

    private final CategoryApiModule categoryApiModule = new CategoryApiModule();

    private final MerchantModule merchantModule = new MerchantModule();

    /**
     * Raw type holding the CategoryApi factory result.
     */
    private Provider categoryApiProvider;

    /**
     * Raw type holding the MerchantApi factory result.
     */
    private Provider merchantApiProvider;

    private CatedListSubcomponentImpl() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Each API line must precede its repository line, which captures it.
      this.categoryApiProvider = CategoryApiModule_ProvideCategoryApiFactory.create(categoryApiModule, retrofitProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(categoryApiProvider);
      this.merchantApiProvider = MerchantApiFactory.create(merchantModule, retrofitProvider);
      this.merchantRepositoryProvider = MerchantRepositoryFactory.create(merchantApiProvider);
      // The presenter takes the category and merchant repositories plus the app-wide
      // LocationProvider.
      this.catedListPresenterProvider = DoubleCheck.provider(CatedListPresenterFactory.create(MembersInjectors.<CatedListPresenter>noOp(), categoryRepositoryProvider, merchantRepositoryProvider, locationProviderProvider));
      this.catedListFragmentMembersInjector = CatedListFragmentMembersInjector.create(locationProviderProvider, imageUrlBuilderProvider);
    }

    @Override
    public CatedListPresenter presenter() {  
      return getPresenter();
    }

    public CatedListPresenter getPresenter() {  
      // Cached per CatedListSubcomponentImpl by DoubleCheck.
      return catedListPresenterProvider.get();
    }

    @Override
    public void inject(CatedListFragment fragment) {  
      catedListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * One cached MerchantDetailPresenter per subcomponent instance.
   */
  private final class MerchantDetailSubcomponentImpl implements MerchantDetailSubcomponent {
    /**
     * Injects ImageUrlBuilder, Toaster and ConfigStore.
     */
    private MembersInjector<MerchantDetailFragment> merchantDetailFragmentMembersInjector;

    private Provider<MerchantDetailPresenter> merchantDetailPresenterProvider;

    private Provider<MerchantRepository> merchantRepositoryProvider;

    private final MerchantModule merchantModule = new MerchantModule();

    /**
     * Raw type holding the MerchantApi factory result.
     */
    private Provider merchantApiProvider;

    private MerchantDetailSubcomponentImpl() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Built from the shared Retrofit instance, like every merchant API in this class.
      this.merchantApiProvider = MerchantApiFactory.create(merchantModule, retrofitProvider);
      this.merchantRepositoryProvider = MerchantRepositoryFactory.create(merchantApiProvider);
      // The presenter takes only the merchant repository and the app-wide LocationProvider.
      this.merchantDetailPresenterProvider = DoubleCheck.provider(MerchantDetailPresenter_Factory.create(MembersInjectors.<MerchantDetailPresenter>noOp(), merchantRepositoryProvider, locationProviderProvider));
      // This is the only subcomponent that injects ConfigStore. The argument order is
      // ImageUrlBuilder, Toaster, ConfigStore.
      this.merchantDetailFragmentMembersInjector = MerchantDetailFragment_MembersInjector.create(imageUrlBuilderProvider, toasterProvider, configStoreProvider);
    }

    @Override
    public MerchantDetailPresenter presenter() {  
      return getPresenter();
    }

    public MerchantDetailPresenter getPresenter() {  
      // Cached per MerchantDetailSubcomponentImpl by DoubleCheck.
      return merchantDetailPresenterProvider.get();
    }

    @Override
    public void inject(MerchantDetailFragment fragment) {  
      merchantDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * One cached PoiListPresenter per subcomponent instance.
   */
  private final class PoiListSubcomponentImpl implements PoiListSubcomponent {
    /**
     * Injects only ImageUrlBuilder.
     */
    private MembersInjector<PoiListFragment> poiListFragmentMembersInjector;

    private Provider<PoiRepository> poiRepositoryProvider;

    private Provider<PoiListPresenter> poiListPresenterProvider;

    private final PoiModule poiModule = new PoiModule();

    /**
     * Raw type holding the PoiModuleFactory output.
     */
    private Provider poiApiProvider;

    private PoiListSubcomponentImpl() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      this.poiApiProvider = PoiModuleFactory.create(poiModule, retrofitProvider);
      // Captures poiApiProvider from the line above.
      this.poiRepositoryProvider = PoiRepositoryFactory.create(poiApiProvider);
      // The presenter takes the POI repository and the app-wide LocationProvider.
      this.poiListPresenterProvider = DoubleCheck.provider(PoiListPresenter_Factory.create(MembersInjectors.<PoiListPresenter>noOp(), poiRepositoryProvider, locationProviderProvider));
      this.poiListFragmentMembersInjector = PoiListFragment_MembersInjector.create(imageUrlBuilderProvider);
    }

    @Override
    public PoiListPresenter presenter() {  
      return getPresenter();
    }

    public PoiListPresenter getPresenter() {  
      // Cached per PoiListSubcomponentImpl by DoubleCheck.
      return poiListPresenterProvider.get();
    }

    @Override
    public void inject(PoiListFragment fragment) {  
      poiListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Declares no modules or repository providers of its own.
   */
  private final class EventDetailSubcomponent implements EventDetailComponent {
    /**
     * Injects only ImageUrlBuilder.
     */
    private MembersInjector<EventDetailFragment> eventDetailFragmentMembersInjector;

    private Provider<EventDetailPresenter> eventDetailPresenterProvider;

    private EventDetailSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // The presenter factory receives only the no-op injector, no other providers.
      this.eventDetailPresenterProvider = DoubleCheck.provider(EventDetailFactory.create(MembersInjectors.<EventDetailPresenter>noOp()));
      // ImageUrlBuilder is the only app-wide dependency this subcomponent uses.
      this.eventDetailFragmentMembersInjector = EventDetailFragmentMembersInjector.create(imageUrlBuilderProvider);
    }

    @Override
    public EventDetailPresenter presenter() {  
      return getPresenter();
    }

    public EventDetailPresenter getPresenter() {  
      // Cached per EventDetailSubcomponent by DoubleCheck.
      return eventDetailPresenterProvider.get();
    }

    @Override
    public void inject(EventDetailFragment fragment) {  
      eventDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * One cached SearchPresenter per subcomponent instance.
   */
  private final class SearchSubcomponent implements SearchComponent {
    /**
     * Injects LocationProvider, ImageUrlBuilder and KeyboardHelper.
     */
    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private final MerchantModule merchantModule = new MerchantModule();

    private Provider<MerchantRepository> merchantRepositoryProvider;

    /**
     * Raw type holding the MerchantApi factory result.
     */
    private Provider merchantApiProvider;

    private SearchSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      this.merchantApiProvider = MerchantApiFactory.create(merchantModule, retrofitProvider);
      this.merchantRepositoryProvider = MerchantRepositoryFactory.create(merchantApiProvider);
      // The Search presenter depends only on the merchant repository. LocationProvider goes to the
      // fragment instead, together with KeyboardHelper.
      this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp(), merchantRepositoryProvider));
      // This is the only subcomponent that injects KeyboardHelper.
      this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(locationProviderProvider, imageUrlBuilderProvider, keyboardHelperProvider);
    }

    @Override
    public SearchPresenter presenter() {  
      return getPresenter();
    }

    public SearchPresenter getPresenter() {  
      // Cached per SearchSubcomponent by DoubleCheck.
      return searchPresenterProvider.get();
    }

    @Override
    public void inject(SearchFragment fragment) {  
      searchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builds FeedbackApi from the outer Provider<OkHttpClient>.
   */
  private final class FeedbackSubcomponent implements FeedbackComponent {
    /**
     * Injects only the Toaster.
     */
    private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

    /**
     * Injects only the app-wide AppState.
     */
    private MembersInjector<TermShipFragment> termShipFragmentMembersInjector;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    /**
     * Uncached, so each new FeedbackPresenter gets its own FeedbackSubmitter.
     */
    private Provider<FeedbackSubmitter> feedbackSubmitterProvider;

    private final FeedbackModule feedbackModule = new FeedbackModule();

    /**
     * Uncached: each get() builds a new FeedbackApi from the shared API OkHttpClient and Gson.
     */
    private Provider<FeedbackApi> feedbackApiProvider;

    private FeedbackSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Built from the outer Provider<OkHttpClient> and gsonProvider, not from retrofitProvider.
      this.feedbackApiProvider = FeedbackApiFactory.create(feedbackModule, apiOkHttpClientProvider, gsonProvider);
      // Captures feedbackApiProvider from the line above, so the two lines must keep this order.
      this.feedbackSubmitterProvider = FeedbackSubmitterFactory.create(feedbackApiProvider);
      // Not wrapped in DoubleCheck, unlike the other presenters. Every get() builds a new
      // FeedbackPresenter.
      this.feedbackPresenterProvider = FeedbackPresenterFactory.create(MembersInjectors.<FeedbackPresenter>noOp(), feedbackSubmitterProvider);
      // FeedbackFragment's injector receives only the Toaster provider.
      this.feedbackFragmentMembersInjector = FeedbackFragmentMembersInjector.create(toasterProvider);
      // TermShipFragment receives the app-wide AppState, the same instance BootstrapApp gets.
      this.termShipFragmentMembersInjector = TermShipFragmentMembersInjector.create(appStateProvider);
    }

    /**
     * Because the presenter is uncached, presenter() and getPresenter() each return a different
     * instance per call.
     */
    @Override
    public FeedbackPresenter presenter() {  
      return getPresenter();
    }

    public FeedbackPresenter getPresenter() {  
      // Example: calling getPresenter() twice runs FeedbackPresenterFactory twice and returns two
      // separate presenters.
      return feedbackPresenterProvider.get();
    }

    /**
     * Injects the app-wide Toaster.
     */
    @Override
    public void inject(FeedbackFragment fragment) {  
      feedbackFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment from the same cached AppState that BootstrapApp receives.
     */
    @Override
    public void inject(TermShipFragment fragment) {  
      termShipFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * One cached MapPresenter per subcomponent instance.
   */
  private final class MapSubcomponent implements MapComponent {
    /**
     * Injects only LocationProvider.
     */
    private MembersInjector<MapFragment> mapFragmentMembersInjector;

    private Provider<MapPresenter> mapPresenterProvider;

    /**
     * Created per MapSubcomponent, so each instance starts its own geocoder chain.
     */
    private final GeocoderModule geocoderModule = new GeocoderModule();

    private Provider<GeocoderService> geocoderServiceProvider;

    private Provider<GeocoderRepository> geocoderRepositoryProvider;

    private MapSubcomponent() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // As in PoiDetail, the geocoder chain hangs off gsonProvider. The two subcomponents build
      // separate GeocoderRepository instances.
      this.geocoderServiceProvider = GeocoderServiceFactory.create(geocoderModule, gsonProvider);
      this.geocoderRepositoryProvider = GeocoderRepositoryFactory.create(geocoderServiceProvider);
      // Like Home's presenter, it takes Context directly in addition to LocationProvider, along
      // with the geocoder repository.
      this.mapPresenterProvider = DoubleCheck.provider(MapPresenterFactory.create(MembersInjectors.<MapPresenter>noOp(), locationProviderProvider, contextProvider, geocoderRepositoryProvider));
      // The fragment receives the same LocationProvider the presenter uses.
      this.mapFragmentMembersInjector = MapFragmentMembersInjector.create(locationProviderProvider);
    }

    @Override
    public MapPresenter presenter() {  
      return getPresenter();
    }

    public MapPresenter getPresenter() {  
      // Cached per MapSubcomponent by DoubleCheck.
      return mapPresenterProvider.get();
    }

    @Override
    public void inject(MapFragment fragment) {  
      mapFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
