/*
 * Holds a person's full, first and last name as an immutable value, built through the generated
 * Builder and mapped by a Gson adapter that uses the getter names as JSON keys. Each part is
 * optional, and nothing here keeps full consistent with first and last.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A person's name; every part may be null.
 */
@AutoValue
public abstract class Name implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Name.Builder();
  }

  public static TypeAdapter<Name> typeAdapter(Gson gson) {
    return new $AutoValue_Name.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract String full();

  @Nullable
  public abstract String first();

  @Nullable
  public abstract String last();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setFull(String full);

    public abstract Builder setFirst(String first);

    public abstract Builder setLast(String last);

    public abstract Name build();
  }
}
