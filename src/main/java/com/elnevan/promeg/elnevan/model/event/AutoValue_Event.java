/*
 * A concrete Event that can be carried in an Android Parcel. writeToParcel writes the six fields
 * in a fixed order, and CREATOR reads them back in that same order through the constructor. A
 * Parcel carries no field names, so the two orders must always change together.
 */
package com.elnevan.promeg.elnevan.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

final class AutoValue_Event
  extends $AutoValue_Event
{
  public static final Parcelable.Creator<AutoValue_Event> CREATOR = new Parcelable.Creator()
  {
    @Override
    public AutoValue_Event createFromParcel(Parcel parcel)
    {
      return readFromParcel(parcel);
    }
    
    @Override
    public AutoValue_Event[] newArray(int size)
    {
      return createArray(size);
    }
    
    public AutoValue_Event readFromParcel(Parcel parcel)
    {
      // Java evaluates arguments left to right, so these reads follow the write order exactly; the
      // Merchant class loader lets readArrayList rebuild the list elements.
      return new AutoValue_Event(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readArrayList(Merchant.class.getClassLoader()));
    }
    
    public AutoValue_Event[] createArray(int size)
    {
      return new AutoValue_Event[size];
    }
  };
  
  AutoValue_Event(int id, String name, int cityId, String photoUrl, String content, List<Merchant> recommendedMerchants)
  {
    super(id, name, cityId, photoUrl, content, recommendedMerchants);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(getId());
    parcel.writeString(getName());
    parcel.writeInt(getCityId());
    parcel.writeString(getPhotoUrl());
    parcel.writeString(getContent());
    parcel.writeList(getRecommendedMerchants());
  }
  
  @Override
  public int describeContents()
  {
    // Zero means the flattened data holds no special objects such as file descriptors.
    return 0;
  }
}
