/*
 * Parcelable.Creator for Event. createFromParcel rebuilds an Event through its Parcel constructor,
 * and newArray returns an array of the given size with every slot null.
 */
package com.privafen.gametime.data;

import android.os.Parcel;
import android.os.Parcelable;

final class Event$1 implements Parcelable.Creator {
  Event$1() {
  }

  @Override
  public Event createFromParcel(Parcel parcel) {
    return createEvent(parcel);
  }

  @Override
  public Event[] newArray(int i) {
    return createEventArray(i);
  }

  public Event createEvent(Parcel parcel) {
    return new Event(parcel);
  }

  public Event[] createEventArray(int i) {
    return new Event[i];
  }
}
