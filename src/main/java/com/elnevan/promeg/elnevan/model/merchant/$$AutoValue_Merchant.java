package com.elnevan.promeg.elnevan.model.merchant;

import com.elnevan.promeg.elnevan.model.poi.Poi;
import java.util.List;

/**
 * Immutable merchant record carrying identity, listing text, contact details, coordinates, a
 * distance, photos, a rating, and optional location, comments and products. The constructor
 * decides which references are required. Getters return exactly what was passed; lists are not
 * copied, so anyone holding the passed list can still change what getPhotoUrls or getComments
 * returns. equals, hashCode and toString cover all nineteen fields in constructor order.
 */
abstract class $$AutoValue_Merchant extends Merchant {

    private final int id;
    private final String name;
    private final String bio;
    private final int categoryId;
    private final int cityId;
    private final String officeHours;
    private final float avgprice;
    private final String address;
    private final String phone;
    private final String description;
    private final double lat;
    private final double lng;
    private final Poi location;
    private final double distance;
    private final List<String> photoUrls;
    private final String contentImageUrl;
    private final float ratings;
    private final List<Comment> comments;
    private final List<Product> recommendedProducts;

    /**
     * Arguments follow the field order exactly, and many are of the same type, so swapped strings
     * or doubles compile silently. Null name, bio, office_hours, address, phone, description,
     * photo_urls or content_image_url throws NullPointerException. A null location, comments or
     * recommendedProducts is accepted.
     */
    $$AutoValue_Merchant(int id, String name, String bio, int categoryId, int cityId, String officeHours, float avgprice, String address, String phone, String description, double lat, double lng, Poi location, double distance, List<String> photoUrls, String contentImageUrl, float ratings, List<Comment> comments, List<Product> recommendedProducts) {
        this.id = id;
        // The exception messages use the snake_case key spelling, for example "Null office_hours",
        // the same labels toString prints.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (bio == null) {
            throw new NullPointerException("Null bio");
        }
        this.bio = bio;
        this.categoryId = categoryId;
        this.cityId = cityId;
        if (officeHours == null) {
            throw new NullPointerException("Null office_hours");
        }
        this.officeHours = officeHours;
        this.avgprice = avgprice;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.lat = lat;
        this.lng = lng;
        // location is stored without a null check; equals and hashCode handle a null location
        // explicitly.
        this.location = location;
        this.distance = distance;
        // An empty photo list passes; only null is rejected.
        if (photoUrls == null) {
            throw new NullPointerException("Null photo_urls");
        }
        this.photoUrls = photoUrls;
        if (contentImageUrl == null) {
            throw new NullPointerException("Null content_image_url");
        }
        this.contentImageUrl = contentImageUrl;
        this.ratings = ratings;
        // comments and recommendedProducts may be null, so callers must check before iterating
        // them.
        this.comments = comments;
        this.recommendedProducts = recommendedProducts;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBio() {
        return bio;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public int getCityId() {
        return cityId;
    }

    @Override
    public String getOfficeHours() {
        return officeHours;
    }

    @Override
    public float getAvgprice() {
        return avgprice;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    @Override
    public Poi getLocation() {
        return location;
    }

    @Override
    public double getDistance() {
        return distance;
    }

    @Override
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    @Override
    public String getContentImageUrl() {
        return contentImageUrl;
    }

    @Override
    public float getRatings() {
        return ratings;
    }

    @Override
    public List<Comment> getComments() {
        return comments;
    }

    @Override
    public List<Product> getRecommendedProducts() {
        return recommendedProducts;
    }

    @Override
    public String toString() {
        // Every field is printed with its snake_case label; lists and location print through their
        // own toString, so a long comment list makes this string long.
        return "Merchant{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "bio=" + bio + ", "
                + "category_id=" + categoryId + ", "
                + "city_id=" + cityId + ", "
                + "office_hours=" + officeHours + ", "
                + "avgprice=" + avgprice + ", "
                + "address=" + address + ", "
                + "phone=" + phone + ", "
                + "description=" + description + ", "
                + "lat=" + lat + ", "
                + "lng=" + lng + ", "
                + "location=" + location + ", "
                + "distance=" + distance + ", "
                + "photo_urls=" + photoUrls + ", "
                + "content_image_url=" + contentImageUrl + ", "
                + "ratings=" + ratings + ", "
                + "comments=" + comments + ", "
                + "recommended_products=" + recommendedProducts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Merchant through its getters, so a different subclass with equal
        // values counts as equal.
        if (o instanceof Merchant) {
            Merchant that = (Merchant) o;
            // Floats and doubles are compared by bit pattern, as Float.equals and Double.equals
            // do. So NaN equals NaN, while 0.0 and -0.0 are unequal. The three nullable references
            // use a null-safe comparison.
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.bio.equals(that.getBio()))
                    && (this.categoryId == that.getCategoryId())
                    && (this.cityId == that.getCityId())
                    && (this.officeHours.equals(that.getOfficeHours()))
                    && (Float.floatToIntBits(this.avgprice) == Float.floatToIntBits(that.getAvgprice()))
                    && (this.address.equals(that.getAddress()))
                    && (this.phone.equals(that.getPhone()))
                    && (this.description.equals(that.getDescription()))
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.getLat()))
                    && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.getLng()))
                    && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()))
                    && (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.getDistance()))
                    && (this.photoUrls.equals(that.getPhotoUrls()))
                    && (this.contentImageUrl.equals(that.getContentImageUrl()))
                    && (Float.floatToIntBits(this.ratings) == Float.floatToIntBits(that.getRatings()))
                    && ((this.comments == null) ? (that.getComments() == null) : this.comments.equals(that.getComments()))
                    && ((this.recommendedProducts == null) ? (that.getRecommendedProducts() == null) : this.recommendedProducts.equals(that.getRecommendedProducts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is mixed in by multiplying by 1000003 and then XOR-ing its
        // hash. Field order therefore changes the result, and int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.bio.hashCode();
        h *= 1000003;
        h ^= this.categoryId;
        h *= 1000003;
        h ^= this.cityId;
        h *= 1000003;
        h ^= this.officeHours.hashCode();
        h *= 1000003;
        // floatToIntBits keeps the hash consistent with the bitwise float comparison in equals.
        h ^= Float.floatToIntBits(this.avgprice);
        h *= 1000003;
        h ^= this.address.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        // A double's 64 bits are folded as (bits >>> 32) ^ bits, and the compound ^= keeps only
        // the low 32 bits. For example, lat 1.0 has bits 0x3FF0000000000000, giving
        // 0x3FF000003FF00000, whose low 32 bits are 0x3FF00000.
        h ^= (Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.lng) >>> 32) ^ Double.doubleToLongBits(this.lng);
        h *= 1000003;
        // A null location contributes 0, matching equals treating two null locations as equal.
        h ^= (location == null) ? 0 : this.location.hashCode();
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.distance) >>> 32) ^ Double.doubleToLongBits(this.distance);
        h *= 1000003;
        h ^= this.photoUrls.hashCode();
        h *= 1000003;
        h ^= this.contentImageUrl.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(this.ratings);
        h *= 1000003;
        // Null comments or products contribute 0, so a merchant with null lists and one with empty
        // lists hash differently, as they also compare unequal.
        h ^= (comments == null) ? 0 : this.comments.hashCode();
        h *= 1000003;
        h ^= (recommendedProducts == null) ? 0 : this.recommendedProducts.hashCode();
        return h;
    }
}
