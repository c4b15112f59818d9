package com.elnevan.promeg.elnevan.model.merchant;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service whose implementation comes from retrofit.create in MerchantModule. Retrofit
 * leaves out a query parameter whose boxed value (cityId, categoryId, keyword) is null. int
 * parameters such as page are always sent, so 0 is sent as 0.
 */
interface MerchantApi {

    /**
     * Get merchant list matching the parameter you specify.
     * @param cityId    city id
     * @param categoryId    category id
     * @param keyword   keyword
     * @param page  page id
     * @param perPage   piece per page
     * @param coordinate    coordinate
     * @param sort  sort param
     * @return the paged merchants
     */
    @GET("merchants")
    Observable<PagedMerchants> getMerchants(
            @Query("city_id") Integer cityId,
            @Query("category_id") Integer categoryId,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("per-page") int perPage,
            @Query("_coordinate") String coordinate,
            @Query("sort") String sort
    );

    /**
     * Get merchant info using merchant ID.
     * @param merchantId    id of merchant to specify
     * @param expand    expand param
     * @return the merchant
     */
    @GET("merchants/{id}")
    Observable<Merchant> getMerchant(
            @Path("id") int merchantId,
            @Query("expand") String expand
    );

    /**
     * Get comments of a merchant.
     * @param merchantId    merchant id
     * @param createdBy created by user id
     * @param perPage   piece per page
     * @return the comments
     */
    @GET("merchants/{id}/comments")
    Observable<Comments> getComments(
            @Path("id") int merchantId,
            @Query("created_by") int createdBy,
            @Query("per_page") int perPage
    );
}
