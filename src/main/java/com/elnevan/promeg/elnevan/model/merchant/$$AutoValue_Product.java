/*
 * Immutable product record with an id, the owning merchant's id, a name, a photo URL and a
 * description. All three strings are required, and equality, hashing and text output cover all
 * five fields.
 */
package com.elnevan.promeg.elnevan.model.merchant;

abstract class $$AutoValue_Product extends Product {

    private final int id;
    private final int merchantId;
    private final String name;
    private final String photoUrl;
    private final String description;

    /**
     * The ids accept any int including 0. A null name, photo_url or description throws
     * NullPointerException naming that key.
     */
    $$AutoValue_Product(int id, int merchantId, String name, String photoUrl, String description) {
        this.id = id;
        this.merchantId = merchantId;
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
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getMerchantId() {
        return merchantId;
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
    public String toString() {
        return "Product{"
                + "id=" + id + ", "
                + "merchant_id=" + merchantId + ", "
                + "name=" + name + ", "
                + "photo_url=" + photoUrl + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Product through its getters: ints by value and strings with equals,
        // so case differences make two products unequal.
        if (o instanceof Product) {
            Product that = (Product) o;
            return (this.id == that.getId())
                    && (this.merchantId == that.getMerchantId())
                    && (this.name.equals(that.getName()))
                    && (this.photoUrl.equals(that.getPhotoUrl()))
                    && (this.description.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked: for id 0 and merchantId 0, h goes 1, then 1000003, then 1000003 ^ 0, then
        // 1000003 * 1000003 wrapped in int arithmetic, then ^ 0. The three string hashes are then
        // mixed in the same way.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.merchantId;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.photoUrl.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        return h;
    }
}
