/*
 * Immutable holder for one event: the constructor rejects null for every reference field, the
 * getters return the stored values, and equals, hashCode and toString are built from all six
 * fields in the same order. Equality accepts any Event and reads the other side through its
 * getters, so two different Event implementations holding the same values compare equal.
 */
package com.elnevan.promeg.elnevan.model.event;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

abstract class $$AutoValue_Event
  extends Event
{
  private final int id;
  private final String name;
  private final int cityId;
  private final String photoUrl;
  private final String content;
  /**
   * Stored exactly as passed, with no copy, so later changes the caller makes to the list show
   * through getRecommendedMerchants and change equals and hashCode.
   */
  private final List<Merchant> recommendedMerchants;
  
  /**
   * Throws NullPointerException naming the field when name, photoUrl, content or
   * recommendedMerchants is null; the two ints accept any value, including zero and negatives.
   */
  $$AutoValue_Event(int id, String name, int cityId, String photoUrl, String content, List<Merchant> recommendedMerchants)
  {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.cityId = cityId;
    if (photoUrl == null) {
      throw new NullPointerException("Null photo_url");
    }
    this.photoUrl = photoUrl;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (recommendedMerchants == null) {
      throw new NullPointerException("Null recommended_merchants");
    }
    this.recommendedMerchants = recommendedMerchants;
  }
  
  @Override
  public int getId()
  {
    return this.id;
  }
  
  @Override
  public String getName()
  {
    return this.name;
  }
  
  @Override
  public int getCityId()
  {
    return this.cityId;
  }
  
  @Override
  public String getPhotoUrl()
  {
    return this.photoUrl;
  }
  
  @Override
  public String getContent()
  {
    return this.content;
  }
  
  @Override
  public List<Merchant> getRecommendedMerchants()
  {
    return this.recommendedMerchants;
  }
  
  @Override
  public String toString()
  {
    // Labels use the underscore keys that the JSON adapter reads and writes, not the Java field
    // names.
    return "Event{id=" + this.id + ", name=" + this.name + ", city_id=" + this.cityId + ", photo_url=" + this.photoUrl + ", content=" + this.content + ", recommended_merchants=" + this.recommendedMerchants + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof Event))
    {
      Event event = (Event)o;
      // Ints compare with == and the rest with equals; the constructor's checks mean no field here
      // is ever null, so no null guards are needed.
      return (this.id == event.getId()) && (this.name.equals(event.getName())) && (this.cityId == event.getCityId()) && (this.photoUrl.equals(event.getPhotoUrl())) && (this.content.equals(event.getContent())) && (this.recommendedMerchants.equals(event.getRecommendedMerchants()));
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Each step multiplies the running value by 1000003 and XORs in the next field, so field order
    // matters; the seed 0xF4243 equals 1000003, and int overflow simply wraps.
    return ((((((this.id ^ 0xF4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.cityId) * 1000003 ^ this.photoUrl.hashCode()) * 1000003 ^ this.content.hashCode()) * 1000003 ^ this.recommendedMerchants.hashCode());
  }
}
