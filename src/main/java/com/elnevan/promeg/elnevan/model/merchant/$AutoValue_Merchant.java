/*
 * Maps a Merchant to and from a flat JSON object whose keys are snake_case, such as category_id,
 * office_hours and photo_urls. The nested MerchantTypeAdapter asks Gson once, in its constructor,
 * for a delegate adapter per property and reuses them on every call. write emits the keys in a
 * fixed order and leaves out location, comments and recommended_products when they are null. read
 * accepts keys in any order, keeps defaults for missing ones and passes all nineteen values to the
 * AutoValue_Merchant constructor.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.elnevan.promeg.elnevan.model.poi.Poi;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Merchant extends $$AutoValue_Merchant {
    /**
     * Parameter order must match AutoValue_Merchant's constructor and the call at the end of read,
     * since the values are positional and several share a type.
     */
    $AutoValue_Merchant(int id, String name, String bio, int categoryId, int cityId, String officeHours, float avgprice, String address, String phone, String description, double lat, double lng, Poi location, double distance, List<String> photoUrls, String contentImageUrl, float ratings, List<Comment> comments, List<Product> recommendedProducts) {
        super(id, name, bio, categoryId, cityId, officeHours, avgprice, address, phone, description, lat, lng, location, distance, photoUrls, contentImageUrl, ratings, comments, recommendedProducts);
    }
    public static final class MerchantTypeAdapter extends TypeAdapter<Merchant> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> bioAdapter;
        private final TypeAdapter<Integer> categoryIdAdapter;
        private final TypeAdapter<Integer> cityIdAdapter;
        private final TypeAdapter<String> officeHoursAdapter;
        private final TypeAdapter<Float> avgpriceAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<String> phoneAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Double> latAdapter;
        private final TypeAdapter<Double> lngAdapter;
        private final TypeAdapter<Poi> locationAdapter;
        private final TypeAdapter<Double> distanceAdapter;
        private final TypeAdapter<List<String>> photoUrlsAdapter;
        private final TypeAdapter<String> contentImageUrlAdapter;
        private final TypeAdapter<Float> ratingsAdapter;
        private final TypeAdapter<List<Comment>> commentsAdapter;
        private final TypeAdapter<List<Product>> recommendedProductsAdapter;
        /**
         * Looking the delegates up here means read and write do no per-call Gson lookups; the
         * TypeToken subclasses keep the list element types String, Comment and Product for Gson.
         */
        public MerchantTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.bioAdapter = gson.getAdapter(String.class);
            this.categoryIdAdapter = gson.getAdapter(Integer.class);
            this.cityIdAdapter = gson.getAdapter(Integer.class);
            this.officeHoursAdapter = gson.getAdapter(String.class);
            this.avgpriceAdapter = gson.getAdapter(Float.class);
            this.addressAdapter = gson.getAdapter(String.class);
            this.phoneAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.latAdapter = gson.getAdapter(Double.class);
            this.lngAdapter = gson.getAdapter(Double.class);
            this.locationAdapter = gson.getAdapter(Poi.class);
            this.distanceAdapter = gson.getAdapter(Double.class);
            this.photoUrlsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
            this.contentImageUrlAdapter = gson.getAdapter(String.class);
            this.ratingsAdapter = gson.getAdapter(Float.class);
            this.commentsAdapter = gson.getAdapter(new TypeToken<List<Comment>>() {});
            this.recommendedProductsAdapter = gson.getAdapter(new TypeToken<List<Product>>() {});
        }
        @Override
        public void write(JsonWriter jsonWriter, Merchant object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Primitive getters are boxed for the delegates, so id, category_id, city_id,
            // avgprice, lat, lng, distance and ratings are written every time, 0 included.
            idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            // String and list values go to their delegates as they are, null included; only the
            // three properties below get an explicit null check.
            nameAdapter.write(jsonWriter, object.getName());
            jsonWriter.name("bio");
            bioAdapter.write(jsonWriter, object.getBio());
            jsonWriter.name("category_id");
            categoryIdAdapter.write(jsonWriter, object.getCategoryId());
            jsonWriter.name("city_id");
            cityIdAdapter.write(jsonWriter, object.getCityId());
            jsonWriter.name("office_hours");
            officeHoursAdapter.write(jsonWriter, object.getOfficeHours());
            jsonWriter.name("avgprice");
            avgpriceAdapter.write(jsonWriter, object.getAvgprice());
            jsonWriter.name("address");
            addressAdapter.write(jsonWriter, object.getAddress());
            jsonWriter.name("phone");
            phoneAdapter.write(jsonWriter, object.getPhone());
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.getDescription());
            jsonWriter.name("lat");
            latAdapter.write(jsonWriter, object.getLat());
            jsonWriter.name("lng");
            lngAdapter.write(jsonWriter, object.getLng());
            // The getter is read once into a local; when it is null the location key is left out
            // entirely rather than written as null.
            Poi rLocation = object.getLocation();
            if (rLocation != null) {
                jsonWriter.name("location");
                locationAdapter.write(jsonWriter, rLocation);
            }
            jsonWriter.name("distance");
            distanceAdapter.write(jsonWriter, object.getDistance());
            jsonWriter.name("photo_urls");
            photoUrlsAdapter.write(jsonWriter, object.getPhotoUrls());
            jsonWriter.name("content_image_url");
            contentImageUrlAdapter.write(jsonWriter, object.getContentImageUrl());
            jsonWriter.name("ratings");
            ratingsAdapter.write(jsonWriter, object.getRatings());
            // comments and recommended_products follow the same rule, and read leaves them null
            // when the key is absent, which matches what was written.
            List<Comment> rComments = object.getComments();
            if (rComments != null) {
                jsonWriter.name("comments");
                commentsAdapter.write(jsonWriter, rComments);
            }
            List<Product> rRecommendedProducts = object.getRecommendedProducts();
            if (rRecommendedProducts != null) {
                jsonWriter.name("recommended_products");
                recommendedProductsAdapter.write(jsonWriter, rRecommendedProducts);
            }
            jsonWriter.endObject();
        }
        @Override
        public Merchant read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // These locals hold the result until the closing brace: a key that is absent or null
            // keeps its default, 0 for the numeric fields and null for the rest. Example:
            // {"id":7,"lat":52.1} becomes id 7, lat 52.1, lng 0.0 and name null.
            int rId = 0;
            String rName = null;
            String rBio = null;
            int rCategoryId = 0;
            int rCityId = 0;
            String rOfficeHours = null;
            float rAvgprice = 0.0f;
            String rAddress = null;
            String rPhone = null;
            String rDescription = null;
            double rLat = 0.0f;
            double rLng = 0.0f;
            Poi rLocation = null;
            double rDistance = 0.0f;
            List<String> rPhotoUrls = null;
            String rContentImageUrl = null;
            float rRatings = 0.0f;
            List<Comment> rComments = null;
            List<Product> rRecommendedProducts = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null token is consumed so the reader moves on, and skipping the delegate
                // keeps a null Integer, Float or Double from being unboxed into a primitive local.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Each case stores one value and continues the loop, so a key that appears twice
                // ends with its last value.
                switch (_name) {
                        case "id": {
                        rId = idAdapter.read(jsonReader);
                        continue;
                    }
                        case "name": {
                        rName = nameAdapter.read(jsonReader);
                        continue;
                    }
                        case "bio": {
                        rBio = bioAdapter.read(jsonReader);
                        continue;
                    }
                        case "category_id": {
                        rCategoryId = categoryIdAdapter.read(jsonReader);
                        continue;
                    }
                        case "city_id": {
                        rCityId = cityIdAdapter.read(jsonReader);
                        continue;
                    }
                        case "office_hours": {
                        rOfficeHours = officeHoursAdapter.read(jsonReader);
                        continue;
                    }
                        case "avgprice": {
                        // avgprice and ratings arrive as Float and unbox into float locals; lat,
                        // lng and distance use Double.
                        rAvgprice = avgpriceAdapter.read(jsonReader);
                        continue;
                    }
                        case "address": {
                        rAddress = addressAdapter.read(jsonReader);
                        continue;
                    }
                        case "phone": {
                        rPhone = phoneAdapter.read(jsonReader);
                        continue;
                    }
                        case "description": {
                        rDescription = descriptionAdapter.read(jsonReader);
                        continue;
                    }
                        case "lat": {
                        rLat = latAdapter.read(jsonReader);
                        continue;
                    }
                        case "lng": {
                        rLng = lngAdapter.read(jsonReader);
                        continue;
                    }
                        case "location": {
                        // location is handed to the Poi delegate, which consumes the whole nested
                        // value.
                        rLocation = locationAdapter.read(jsonReader);
                        continue;
                    }
                        case "distance": {
                        rDistance = distanceAdapter.read(jsonReader);
                        continue;
                    }
                        case "photo_urls": {
                        rPhotoUrls = photoUrlsAdapter.read(jsonReader);
                        continue;
                    }
                        case "content_image_url": {
                        rContentImageUrl = contentImageUrlAdapter.read(jsonReader);
                        continue;
                    }
                        case "ratings": {
                        rRatings = ratingsAdapter.read(jsonReader);
                        continue;
                    }
                        case "comments": {
                        // The list delegates read a full JSON array and build the list element by
                        // element with the Comment or Product adapter Gson chose.
                        rComments = commentsAdapter.read(jsonReader);
                        continue;
                    }
                        case "recommended_products": {
                        rRecommendedProducts = recommendedProductsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognised keys have their value skipped whole, nested objects and
                        // arrays included, so the next nextName call lands on a name; control then
                        // falls out of the switch back to the loop.
                        jsonReader.skipValue();
                    }
                }
            }
            // hasNext returned false, so the closing brace is next; consuming it leaves the reader
            // positioned after this merchant, for example at the next element of a list.
            jsonReader.endObject();
            // Arguments are positional in constructor order; swapping two of the same type, such
            // as rCategoryId and rCityId, would still compile and mix the fields.
            return new AutoValue_Merchant(rId, rName, rBio, rCategoryId, rCityId, rOfficeHours, rAvgprice, rAddress, rPhone, rDescription, rLat, rLng, rLocation, rDistance, rPhotoUrls, rContentImageUrl, rRatings, rComments, rRecommendedProducts);
        }
    }
}
