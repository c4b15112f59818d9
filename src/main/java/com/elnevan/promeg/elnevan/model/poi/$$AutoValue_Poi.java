/*
 * Immutable value holder for a point of interest. The constructor rejects a null name, photo URL
 * or description, so the getters, equals and hashCode can dereference those fields without null
 * checks. Equality compares every field against any Poi through its getters. hashCode mixes the
 * same fields in the same order, so two equal objects hash alike. Doubles are compared by their
 * bit patterns, not with ==.
 */
package com.elnevan.promeg.elnevan.model.poi;

abstract class $$AutoValue_Poi extends Poi {

    private final int id;
    private final String name;
    private final String photoUrl;
    private final String description;
    private final int cityId;
    private final double lat;
    private final double lng;
    private final double distance;

    $$AutoValue_Poi(
            int id,
            String name,
            String photoUrl,
            String description,
            int cityId,
            double lat,
            double lng,
            double distance) {
        this.id = id;
        // Fails fast at construction; id, city id and the coordinates are primitives and need no
        // check.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (photoUrl == null) {
            throw new NullPointerException("Null photo_url");
        }
        this.photoUrl = photoUrl;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.cityId = cityId;
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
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
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getCityId() {
        return cityId;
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
    public double getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, such as photo_url and city_id, rather than the Java field
        // names.
        return "Poi{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "photo_url=" + photoUrl + ", "
                + "description=" + description + ", "
                + "city_id=" + cityId + ", "
                + "lat=" + lat + ", "
                + "lng=" + lng + ", "
                + "distance=" + distance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Poi) {
            Poi that = (Poi) o;
            // Comparing bit patterns makes NaN equal to NaN but 0.0 unequal to -0.0, as
            // Double.equals does, unlike ==.
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.photoUrl.equals(that.getPhotoUrl()))
                    && (this.description.equals(that.getDescription()))
                    && (this.cityId == that.getCityId())
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.getLat()))
                    && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.getLng()))
                    && (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.getDistance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before folding in each field, so the order of the
        // fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.photoUrl.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.cityId;
        h *= 1000003;
        // The compound ^= narrows the long to int; XORing the high 32 bits into the low 32 first
        // keeps both halves in the hash.
        h ^= (Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.lng) >>> 32) ^ Double.doubleToLongBits(this.lng);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.distance) >>> 32) ^ Double.doubleToLongBits(this.distance);
        return h;
    }

}
