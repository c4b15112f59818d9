package com.elnevan.promeg.elnevan.model.category;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface that sends GET "categories" with the parent_id query and emits the decoded
 * list as an RxJava Observable.
 */
interface CategoryApi {
    @GET("categories")
    Observable<List<Category>> getCategories(@Query("parent_id") int parentId);
}
