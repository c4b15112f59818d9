/*
 * Holds the five values of a topic in immutable fields and gives them value semantics. The
 * constructor rejects a null name, description or merchants list. Because of that, equals,
 * hashCode and toString can dereference those fields without checks. Subclasses add JSON and
 * Parcel support on top of this storage.
 */
package com.elnevan.promeg.elnevan.model.topic;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

abstract class $$AutoValue_Topic extends Topic {

  private final int id;

  private final String name;

  private final int cityId;

  private final String description;

  private final List<Merchant> merchants;

  $$AutoValue_Topic(
      int id,
      String name,
      int cityId,
      String description,
      List<Merchant> merchants) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.cityId = cityId;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (merchants == null) {
      throw new NullPointerException("Null merchants");
    }
    this.merchants = merchants;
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
  public int getCityId() {
    return cityId;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public List<Merchant> getMerchants() {
    return merchants;
  }

  @Override
  public String toString() {
    return "Topic{"
        + "id=" + id
        + ", name=" + name
        + ", city_id=" + cityId
        + ", description=" + description
        + ", merchants=" + merchants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Topic whose getters return the same values compares equal, not only instances of this
    // class, so comparison works across Topic subclasses.
    if (o instanceof Topic) {
      Topic that = (Topic) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.cityId == that.getCityId())
           && (this.description.equals(that.getDescription()))
           && (this.merchants.equals(that.getMerchants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing. With id 5, the first step
    // gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.cityId;
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.merchants.hashCode();
    return h;
  }

}
