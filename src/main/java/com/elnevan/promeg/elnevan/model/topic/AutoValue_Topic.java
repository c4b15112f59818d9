/*
 * Makes a topic passable through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and the CREATOR reads them back in that same order to rebuild the object. The two methods
 * must therefore change together.
 */
package com.elnevan.promeg.elnevan.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

final class AutoValue_Topic extends $AutoValue_Topic {

  public static final Parcelable.Creator<AutoValue_Topic> CREATOR = new Parcelable.Creator<AutoValue_Topic>() {
    @Override
    public AutoValue_Topic[] newArray(int size) {
      return newTopicArray(size);
    }

    @Override
    public AutoValue_Topic createFromParcel(Parcel in) {
      return parseTopic(in);
    }

    public AutoValue_Topic[] newTopicArray(int size) {
      return new AutoValue_Topic[size];
    }

    public AutoValue_Topic parseTopic(Parcel in) {
      int id;
      id = in.readInt();
      String name;
      name = in.readString();
      int cityId;
      cityId = in.readInt();
      String description;
      description = in.readString();
      List<Merchant> merchants;
      // Merchant's class loader is passed so the list elements can be rebuilt as Merchant objects.
      merchants = in.readArrayList(Merchant.class.getClassLoader());
      return new AutoValue_Topic(
          id    ,
          name  ,
          cityId,
          description,
          merchants);
    }
  };

  AutoValue_Topic(
      final int id,
      final String name,
      final int cityId,
      final String description,
      final List<Merchant> merchants) {
    super(id, name, cityId, description, merchants);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here (int, string, int, string, list) must match parseTopic exactly, because a
    // Parcel holds no field names.
    dest.writeInt(getId());
    dest.writeString(getName());
    dest.writeInt(getCityId());
    dest.writeString(getDescription());
    dest.writeList(getMerchants());
  }
}
