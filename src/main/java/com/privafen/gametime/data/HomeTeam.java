/*
 * Holds one home team's display data: names, location, colors, hero image URLs, the time of the
 * first scheduled event and a caller-given index. fromJson builds it from a JSON record and fills
 * in defaults for missing colors. It travels between Android components as a Parcelable and
 * supplies analytics parameters through Analyzable. Equality and hashing use teamId alone, so
 * records for the same team compare equal whatever their other fields hold.
 */
package com.privafen.gametime.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeTeam implements Parcelable, Analyzable {
   private static final String TAG = HomeTeam.class.getSimpleName();
   private DateTime dateTime;
   private String contrastColor;
   /**
    * Slot 0 holds the 2x URL and slot 1 the 3x URL. getHeroImage chooses between them by screen
    * density.
    */
   private String[] heroImageUrls = new String[2];
   private String metro;
   private String name;
   private String primaryColor;
   private String flagColor;
   private String bannerTextColor;
   private String shortLocation;
   private String shortName;
   private String mediumName;
   private String teamId;
   /**
    * Comes from fromJson's argument, not from the JSON record.
    */
   private int index;

   public HomeTeam() {}

   /**
    * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
    * other assigns values to the wrong fields.
    */
   protected HomeTeam(Parcel in) {
      dateTime = (DateTime) in.readSerializable();
      contrastColor = in.readString();
      metro = in.readString();
      name = in.readString();
      primaryColor = in.readString();
      flagColor = in.readString();
      bannerTextColor = in.readString();
      shortLocation = in.readString();
      shortName = in.readString();
      mediumName = in.readString();
      teamId = in.readString();
      heroImageUrls = in.createStringArray();
      index = in.readInt();
   }

   public HomeTeam(final DateTime dateTime, final String contrastColor, final String[] heroImageUrls, final String metro,
                   final String name, final String primaryColor, final String flagColor, final String bannerTextColor, final int index,
                   final String shortLocation, final String shortName, final String mediumName, final String teamId) {
      this.dateTime = dateTime;
      this.contrastColor = contrastColor;
      this.heroImageUrls = heroImageUrls;
      this.metro = metro;
      this.name = name;
      this.primaryColor = primaryColor;
      this.flagColor = flagColor;
      this.bannerTextColor = bannerTextColor;
      this.index = index;
      this.shortLocation = shortLocation;
      this.shortName = shortName;
      this.mediumName = mediumName;
      this.teamId = teamId;
   }

   /**
    * A missing required key, a wrong type or an empty schedule raises JSONException. The exception
    * is logged together with the whole input, and the method returns null, so callers must handle
    * a null result.
    */
   public static HomeTeam fromJson(JSONObject inputJson, final int index) {
      final String[] heroImageUrls = new String[2];
      try {
         final JSONArray schedule = inputJson.getJSONArray("schedule");
         final JSONObject heroImageUrlContainer = inputJson.getJSONObject("hero_image");
         heroImageUrls[0]  = heroImageUrlContainer.getString("2x");
         heroImageUrls[1]  = heroImageUrlContainer.getString("3x");

         // Only the first schedule entry supplies the date, taken from its stats datetime_utc;
         // later entries are ignored.
         final JSONObject event = schedule.getJSONObject(0);
         final JSONObject eventDetails = event.getJSONObject("stats");


         String primaryColor = Conversions.normalizeColor(inputJson.getString("primary_color"));
         String contrastColor = Conversions.normalizeColor(inputJson.getString("contrast_color"));
         String flagColor = Conversions.normalizeColor(inputJson.getString("flag_color"));
         // banner_text_color is optional and defaults to "FFFFFF" before normalization. The three
         // colors above it throw when absent.
         String bannerTextColor = Conversions.normalizeColor(inputJson.optString("banner_text_color", "FFFFFF"));

         // If normalization yields null or the text "null", the primary color falls back to
         // "000000".
         if (primaryColor == null || primaryColor.equals("null")) {
            primaryColor = "000000";
         }

         // Contrast and flag fall back to the already defaulted primary color, so a record with
         // none of the three usable ends up with "000000" for all of them.
         if (contrastColor == null || contrastColor.equals("null")) {
            contrastColor = primaryColor;
         }

         if (flagColor == null || flagColor.equals("null")) {
            flagColor = primaryColor;
         }

         return new HomeTeam(Dates.parse(eventDetails.getString("datetime_utc")),
            contrastColor,
            heroImageUrls,
            inputJson.getString("metro"),
            inputJson.getString("name"),
            primaryColor,
            flagColor,
            bannerTextColor,
            index,
            inputJson.getString("short_loc"),
            inputJson.getString("short_name"),
            inputJson.getString("medium_name"),
            inputJson.getString("team_id"));
      } catch (JSONException e) {
         Log.error(TAG, "Error parsing hometeam response: " + inputJson, e);
      }

      return null;
   }

   public DateTime getDateTime() {
      return dateTime;
   }

   /**
    * fromJson never leaves contrastColor null, so this fallback matters only for instances made
    * through the other constructors.
    */
   public String getNavTextColor() {
      return contrastColor != null ? contrastColor: getPrimaryColor();
   }

   public String getMetro() {
      return metro;
   }

   public String getName() {
      return name;
   }

   public String getPrimaryColor() {
      return primaryColor;
   }

   public String getFlagColor() {
      return flagColor;
   }

   public String getBannerTextColor() {
      return bannerTextColor;
   }

   public String getShortLocation() {
      return shortLocation;
   }

   public String getShortName() {
      return shortName;
   }

   public String getMediumName() { return mediumName; }

   public String getTeamId() {
      return teamId;
   }

   private String getHeroImage2x() { return heroImageUrls[0]; }

   public String getHeroImage3x() {
      return heroImageUrls[1];
   }

   /**
    * Example: density 2.0 with a non-empty 3x URL returns the 3x URL. Density 1.5, or an empty 3x
    * URL, returns the 2x URL, which is not itself checked.
    */
   public String getHeroImage(float density) {
      if (density > 1.5 && !TextUtils.isEmpty(getHeroImage3x())) {
         return getHeroImage3x();
      } else {
         return getHeroImage2x();
      }
   }

   public int getIndex() {
      return index;
   }

   @Override public boolean equals(final Object obj) {
      if (obj == null) {
         return false;
      }
      if (obj == this) {
         return true;
      }
      if (obj.getClass() != getClass()) {
         return false;
      }
      final HomeTeam rhs = (HomeTeam) obj;
      // Only teamId is compared, so two records of the same team with different dates or colors
      // are equal, which keeps equals consistent with hashCode.
      return new EqualsBuilder().append(this.teamId, rhs.teamId).isEquals();
   }

   @Override public int hashCode() {
      // Uses teamId alone to match equals, so teamId must be non-null when this is called.
      return teamId.hashCode();
   }

   @Override public String getPropertyBaseName() {
      return "Performer";
   }

   @Override public Map<String, String> getParameters() {
      Map<String, String> props = new HashMap<>();
      // contrastColor is put as stored, while navTextColorHex goes through getNavTextColor's
      // fallback to the primary color.
      props.put("contrastColorHex", contrastColor);
      props.put("flagColorHex", getFlagColor());
      props.put("bannerTextColorHex", getBannerTextColor());
      props.put("name", getName());
      props.put("navTextColorHex", getNavTextColor());
      props.put("primaryColorHex", getPrimaryColor());
      props.put("shortLocation", getShortLocation());
      props.put("shortName", getShortName());
      props.put("mediumName", getMediumName());
      props.put("teamID", getTeamId());
      return props;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The write order must match the read order in the Parcel constructor. Serializable is used
      // for the DateTime.
      dest.writeSerializable(dateTime);
      dest.writeString(contrastColor);
      dest.writeString(metro);
      dest.writeString(name);
      dest.writeString(primaryColor);
      dest.writeString(flagColor);
      dest.writeString(bannerTextColor);
      dest.writeString(shortLocation);
      dest.writeString(shortName);
      dest.writeString(mediumName);
      dest.writeString(teamId);
      // Written after teamId, matching where the Parcel constructor calls createStringArray.
      dest.writeStringArray(heroImageUrls);
      dest.writeInt(index);
   }

   public static final Parcelable.Creator<HomeTeam> CREATOR = new Parcelable.Creator<HomeTeam>() {
      public HomeTeam createFromParcel(Parcel in) {
         return new HomeTeam(in);
      }

      public HomeTeam[] newArray(int size) {
         return new HomeTeam[size];
      }
   };
}
