package com.elnevan.promeg.elnevan.model;

import android.app.Application;
import android.support.v4.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elnevan.promeg.base.model.provider.GsonProviderFactory;
import com.elnevan.promeg.base.model.provider.JsonProvider;
import com.elnevan.promeg.base.model.provider.NetworkConfig;
import com.elnevan.promeg.base.model.provider.RetrofitFactory;
import com.elnevan.promeg.base.model.provider.RetrofitModule;
import com.elnevan.promeg.elnevan.TestServer;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.category.CategoryApiModule;
import com.elnevan.promeg.elnevan.model.category.CategoryApiModule_ProvideCategoryApiFactory;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository_Factory;
import com.elnevan.promeg.elnevan.model.city.CityModule;
import com.elnevan.promeg.elnevan.model.city.CityRepositoryFactory;
import com.elnevan.promeg.elnevan.model.city.CityServiceFactory;
import com.elnevan.promeg.elnevan.model.error.ApiError;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.event.EventModule;
import com.elnevan.promeg.elnevan.model.event.EventModuleProvideEventApiFactory;
import com.elnevan.promeg.elnevan.model.event.EventRepositoryFactory;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackApiFactory;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackModule;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackSubmitterFactory;
import com.elnevan.promeg.elnevan.model.geo.GeocoderModule;
import com.elnevan.promeg.elnevan.model.geo.GeocoderRepositoryFactory;
import com.elnevan.promeg.elnevan.model.geo.GeocoderServiceFactory;
import com.elnevan.promeg.elnevan.model.merchant.Comment;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.merchant.MerchantApiFactory;
import com.elnevan.promeg.elnevan.model.merchant.MerchantModule;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepositoryFactory;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.poi.PoiModule;
import com.elnevan.promeg.elnevan.model.poi.PoiModuleFactory;
import com.elnevan.promeg.elnevan.model.poi.PoiRepository;
import com.elnevan.promeg.elnevan.model.poi.PoiRepositoryFactory;
import com.elnevan.promeg.elnevan.model.topic.Topic;
import com.elnevan.promeg.elnevan.model.topic.TopicApiFactory;
import com.elnevan.promeg.elnevan.model.topic.TopicModule;
import com.elnevan.promeg.elnevan.model.topic.TopicRepositoryFactory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZonedDateTime;

import apiserver.ApiServer;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each repository call family through the app's Retrofit, Gson and factory wiring, against the API
 * stand-in holding the data written here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoriesTest {
    private static ApiServer server;
    private static Provider<Gson> gson;
    private static Provider<Retrofit> retrofit;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer data = new TestServer()
                .add("cities", "id", 1, "name", "Bangkok")
                .add("categories", "id", 1, "name", "Food", "icon_url", "", "parent_id", 0)
                .add("categories", "id", 11, "name", "Thai", "icon_url", "", "parent_id", 1)
                .add("locations", "id", 5, "name", "Grand Palace", "photo_url", "p", "description", "d",
                        "city_id", 1, "lat", 13.75, "lng", 100.49, "weight", 9)
                .add("locations", "id", 6, "name", "Wat Arun", "photo_url", "p", "description", "d",
                        "city_id", 1, "lat", 13.74, "lng", 100.48, "weight", 8)
                .add("locations", "id", 7, "name", "Siam", "photo_url", "p", "description", "d",
                        "city_id", 1, "lat", 13.74, "lng", 100.53, "weight", 7)
                .add("comments", "id", 1, "merchant_id", 3, "created_by", 2, "created_at", "2016-05-01 10:20:30", "content", "Nice")
                .add("comments", "id", 2, "merchant_id", 3, "created_by", 2, "created_at", "2016-05-02 08:05", "content", "Good")
                .add("products", "id", 1, "merchant_id", 3, "name", "Soup", "photo_url", "s", "description", "Hot")
                .add("events", "id", 1, "name", "Songkran", "city_id", 1, "photo_url", "e", "content", "c", "merchant_ids", new int[]{3})
                .add("topics", "id", 1, "name", "Locals", "city_id", 1, "description", "d", "merchant_ids", new int[]{1, 3})
                .add("countries", "code", 0, "name", "China", "min_lat", 18, "max_lat", 53.6, "min_lng", 73.5, "max_lng", 134.8);
        for (int i = 1; i <= 7; i++) {
            // merchant i is i * 0.01 degrees north of the origin; odd ones are Thai food
            data.merchant(i, 1, i % 2 == 1 ? 11 : 1, "Shop " + i, 13.75 + i * 0.01, 100.49, i, "location_id", 5);
        }
        server = data.start();
        JsonProvider json = JsonModule_ProvideJsonProviderFactory.create(new JsonModule(), () -> () -> false).get();
        RetrofitModule module = new RetrofitModule();
        gson = GsonProviderFactory.create(module, () -> json);
        NetworkConfig config = NetworkConfig.builder().baseUrl(server.baseUrl()).enableMock(false)
                .errorType(ApiError.class).build();
        OkHttpClient client = new OkHttpClient();
        retrofit = RetrofitFactory.create(module, () -> config, () -> client, gson);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static MerchantRepository merchants() {
        return MerchantRepositoryFactory.create(MerchantApiFactory.create(new MerchantModule(), retrofit)).get();
    }

    private static PoiRepository pois() {
        return PoiRepositoryFactory.create(PoiModuleFactory.create(new PoiModule(), retrofit)).get();
    }

    @Test
    public void citiesCategoriesEventsAndTopics() {
        assertEquals("Bangkok", CityRepositoryFactory.create(CityServiceFactory.create(new CityModule(), retrofit))
                .get().getCities().toBlocking().single().get(0).getName());

        List<Category> subCategories = CategoryRepository_Factory.create(CategoryApiModule_ProvideCategoryApiFactory
                .create(new CategoryApiModule(), retrofit)).get().getCategories(1).toBlocking().single();
        assertEquals(1, subCategories.size());
        assertEquals("Thai", subCategories.get(0).getName());

        Event event = EventRepositoryFactory.create(EventModuleProvideEventApiFactory.create(new EventModule(), retrofit))
                .get().loadEvents(1).toBlocking().single().get(0);
        assertEquals("Songkran", event.getName());
        assertEquals(3, event.getRecommendedMerchants().get(0).getId());

        Topic topic = TopicRepositoryFactory.create(TopicApiFactory.create(new TopicModule(), retrofit)).get()
                .fetchNearbyTopics(1, 13.75, 100.49).toBlocking().single().get(0);
        assertEquals(1, topic.getMerchants().get(0).getId());
        assertEquals(3, topic.getMerchants().get(1).getId());
    }

    @Test
    public void nearbyMerchantsAreTheFiveClosestWithDistanceAndPlace() {
        List<Merchant> nearby = merchants().findNearbyMerchants(1, 13.75, 100.49).toBlocking().single();
        assertEquals(5, nearby.size());
        assertEquals(1, nearby.get(0).getId());
        assertEquals(1112, nearby.get(0).getDistance(), 5);
        assertEquals("Grand Palace", nearby.get(0).getLocation().getName());
    }

    @Test
    public void pagedMerchantsCarryTheNextPageUntilTheLast() {
        MerchantRepository repository = merchants();
        Pair<List<Merchant>, Integer> first = repository.searchMerchantsPaged(1, -1, 13.75, 100.49, "ratings", 1, 3)
                .toBlocking().single();
        assertEquals(7, first.first.get(0).getId());
        assertEquals(Integer.valueOf(2), first.second);
        Pair<List<Merchant>, Integer> last = repository.searchMerchantsPaged(1, 11, 13.75, 100.49, "distance", 2, 3)
                .toBlocking().single();
        assertEquals(1, last.first.size());
        assertEquals(7, last.first.get(0).getId());
        assertEquals(Integer.valueOf(-1), last.second);
    }

    @Test
    public void keywordSearchAndMerchantDetails() {
        List<Merchant> found = merchants().searchMerchantsByQuery("shop 6", 13.75, 100.49, "distance", 1, 20)
                .toBlocking().single();
        assertEquals(1, found.size());
        assertEquals(6, found.get(0).getId());

        Merchant merchant = merchants().getMerchant(3).toBlocking().single();
        assertEquals("Soup", merchant.getRecommendedProducts().get(0).getName());
        assertEquals(2, merchant.getComments().size());

        List<Comment> comments = merchants().getComments(3).toBlocking().single().getItems();
        assertEquals(ZonedDateTime.of(2016, 5, 1, 10, 20, 30, 0, comments.get(0).getCreatedAt().getZone()),
                comments.get(0).getCreatedAt());
        assertEquals(5, comments.get(1).getCreatedAt().getMinute());
    }

    @Test
    public void popularPlacesAreCutToTwoOfThreeAndPagedByWeight() {
        List<Poi> popular = pois().getPopularPois(1, 13.75, 100.49).toBlocking().single();
        assertEquals(2, popular.size());
        assertEquals("Grand Palace", popular.get(0).getName());

        Pair<List<Poi>, Integer> page = pois().getPopularPoisPage(1, 13.75, 100.49, 1, 2).toBlocking().single();
        assertEquals(Integer.valueOf(2), page.second);
        assertEquals(-1, (int) pois().getPopularPoisPage(1, 13.75, 100.49, 2, 2).toBlocking().single().second);

        assertEquals(7, pois().getNearbyMerchants(5, 13.75, 100.49).toBlocking().single().size());
    }

    @Test
    public void reverseGeocodingGivesTheCountryOfTheCoordinate() {
        GeocoderRepositoryFactory geocoder = (GeocoderRepositoryFactory) GeocoderRepositoryFactory.create(
                GeocoderServiceFactory.create(new GeocoderModule(), gson));
        assertEquals(0, geocoder.get().reverseGeocode(39.9, 116.4, "gcj02").toBlocking().single()
                .getResult().getAddressComponent().getCountryCode());
        assertEquals(-1, geocoder.get().reverseGeocode(13.75, 100.49, "gcj02").toBlocking().single()
                .getResult().getAddressComponent().getCountryCode());
    }

    @Test
    public void feedbackReachesTheServiceAndIsFiled() {
        assertTrue(FeedbackSubmitterFactory.create(FeedbackApiFactory.create(new FeedbackModule(),
                OkHttpClient::new, gson)).get().submitFeedback("The map is slow").toBlocking().single());
        JsonObject request = server.feedback().get(0).getAsJsonObject("request");
        assertEquals("The map is slow", request.getAsJsonObject("comment").get("content").getAsString());
    }

    @Test
    public void apiErrorIsValidOnlyWithAMessage() {
        assertTrue(gson.get().fromJson("{\"mName\":\"Not Found\",\"mMessage\":\"gone\"}", ApiError.class).isValid());
        assertFalse(gson.get().fromJson("{\"mName\":\"Not Found\"}", ApiError.class).isValid());
    }

    @Test
    public void coordinatesAreSentLongitudeFirst() {
        assertEquals("100.490000,13.750000", CoordinateFormatter.format(13.75, 100.49));
    }

    @Test(expected = RuntimeException.class)
    public void anImpossibleCommentDateIsRejected() {
        assertNull(gson.get().fromJson("{\"id\":1,\"created_at\":\"2016-02-30 10:00\",\"content\":\"x\"}", Comment.class));
    }
}
