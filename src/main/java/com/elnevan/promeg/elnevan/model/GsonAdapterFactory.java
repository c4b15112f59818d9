/*
 * Tells Gson how to read and write the model types. Gson calls create for each type it needs, and
 * each branch hands back that model's own static adapter. It returns null for any other type, so
 * Gson moves on to its other factories. Checks run top to bottom and the first match wins.
 */
package com.elnevan.promeg.elnevan.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.city.City;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.feedback.Feedback;
import com.elnevan.promeg.elnevan.model.feedback.FeedbackResult;
import com.elnevan.promeg.elnevan.model.geo.Address;
import com.elnevan.promeg.elnevan.model.geo.BdLocation;
import com.elnevan.promeg.elnevan.model.geo.Result;
import com.elnevan.promeg.elnevan.model.merchant.Comment;
import com.elnevan.promeg.elnevan.model.merchant.Comments;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.merchant.PagedMerchants;
import com.elnevan.promeg.elnevan.model.merchant.Product;
import com.elnevan.promeg.elnevan.model.poi.PagedPoi;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.topic.Topic;

public final class GsonAdapterFactory extends GsonAdapterFactoryProvider {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Raw class of the requested type. Generic arguments play no part in choosing an adapter.
        final Class<? super T> rawType = typeToken.getRawType();

        // isAssignableFrom also matches subclasses. For example, CategoryImpl gets the Category
        // adapter, whose read builds a CategoryImpl.
        if (Category.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Category.typeAdapter(gson);
        }

        if (City.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) City.typeAdapter(gson);
        }

        if (Event.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Event.typeAdapter(gson);
        }

        if (Feedback.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Feedback.typeAdapter(gson);
        }

        // This branch is reached only when Feedback.Request is not assignable to Feedback;
        // otherwise the Feedback branch above would catch it. The same holds for the other nested
        // types.
        if (Feedback.Request.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Feedback.Request.typeAdapter(gson);
        }

        if (Feedback.Comment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Feedback.Comment.typeAdapter(gson);
        }

        if (FeedbackResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FeedbackResult.typeAdapter(gson);
        }

        if (FeedbackResult.Request.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FeedbackResult.Request.typeAdapter(gson);
        }

        if (Address.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Address.typeAdapter(gson);
        }

        if (BdLocation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) BdLocation.typeAdapter(gson);
        }

        if (Result.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Result.typeAdapter(gson);
        }

        if (Comment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Comment.typeAdapter(gson);
        }

        if (Comments.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Comments.typeAdapter(gson);
        }

        if (Merchant.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Merchant.typeAdapter(gson);
        }

        if (PagedMerchants.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PagedMerchants.typeAdapter(gson);
        }

        if (Product.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Product.typeAdapter(gson);
        }

        if (PagedPoi.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PagedPoi.typeAdapter(gson);
        }

        if (Poi.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Poi.typeAdapter(gson);
        }

        // Topic exposes its adapter under createTypeAdapter instead of typeAdapter.
        if (Topic.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Topic.createTypeAdapter(gson);
        }

        // Null means "not handled here", so Gson falls back to its other factories.
        return null;
    }
}
