package com.elnevan.promeg.elnevan.model.merchant;

import android.support.v4.util.Pair;

import com.elnevan.promeg.elnevan.model.CoordinateFormatter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * A repository to fetch merchant data depending on different filter specs.
 */
public class MerchantRepository {
    private final MerchantApi merchantApi;

    @Inject
    MerchantRepository(MerchantApi merchantApi) {
        this.merchantApi = merchantApi;
    }

    /**
     * Find at most 5 nearby merchants based on a given latitude and a given
     * longitude in a given city.
     *
     * @param cityId ID of the city
     * @param lat The latitude part of the coordinate
     * @param lng The longitude part of the coordinate
     * @return An Observable containing a list of at most 5 merchants
     */
    public Observable<List<Merchant>> findNearbyMerchants(int cityId, double lat, double lng) {
        // Always requests page 1 with 5 items sorted by "distance", and passes null for the second
        // and third filter arguments.
        return this.merchantApi
                .getMerchants(cityId, null, null, 1, 5, CoordinateFormatter.format(lat, lng), "distance")
                .map(MerchantListExtractor.instance());
    }

    /**
     * Search merchants given a specific set of query parameters.
     *
     * @param cityId ID of the city
     * @param categoryId ID of the category, or -1 to disable this filter
     * @param lat The latitude part of the coordinate of the user's current location
     * @param lng The longitude part of the coordinate of the user's current location
     * @param sort The sort order passed to the API
     * @param page Current page to show
     * @param count Number of item per page
     * @return An Observable containing a page of merchants and the indication of another page
     */
    public Observable<Pair<List<Merchant>, Integer>> searchMerchantsPaged(
            int cityId,
            int categoryId,
            double lat,
            double lng,
            String sort,
            int page,
            int count) {
        // Only -1 is mapped to null. 0 or any other category ID is passed through unchanged as a
        // filter.
        final Integer nullableCategory = categoryId == -1 ? null : categoryId;

        return this.merchantApi
                .getMerchants(cityId, nullableCategory, null, page, count, CoordinateFormatter.format(lat, lng), sort)
                .map(PagedMerchantsPageMapper.instance());
    }

    /**
     * Search merchants given a specific set of query parameters.
     *
     * @param keyword The word used to filter merchants out
     * @param lat The latitude part of the coordinate of the user's current location
     * @param lng The longitude part of the coordinate of the user's current location
     * @param sort The sort order passed to the API
     * @param page Current page to show
     * @param count Number of items to show
     * @return An observable of merchants matching the given keyword
     */
    public Observable<List<Merchant>> searchMerchantsByQuery(
            CharSequence keyword,
            double lat,
            double lng,
            String sort,
            int page,
            int count) {
        // City and category are passed as null. A null keyword throws NullPointerException at
        // toString() before getMerchants is called.
        return this.merchantApi
                .getMerchants(null, null, keyword.toString(), page, count, CoordinateFormatter.format(lat, lng), sort)
                .map(MerchantItemsExtractor.instance());
    }

    /**
     * Get a merchant by its ID.
     *
     * @param id The ID of an entity
     * @return An observable of the merchant represented by the given ID
     */
    public Observable<Merchant> getMerchant(int id) {
        // The second argument is a fixed comma-separated list, the same for every call.
        return this.merchantApi.getMerchant(id, "comments,recommended_products");
    }

    /**
     * Get the comments of a merchant.
     *
     * @param merchantId The ID of the merchant
     * @return An observable of the comments of the given merchant
     */
    public Observable<Comments> getComments(int merchantId) {
        // The arguments 0 and 30 are fixed, and this method offers no way to pass other values.
        return this.merchantApi.getComments(merchantId, 0, 30);
    }
}
