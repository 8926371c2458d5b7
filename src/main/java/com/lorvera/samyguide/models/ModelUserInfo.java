/*
 * Holds one user's profile, filled by Gson from the server's JSON keys named in each
 * @SerializedName and otherwise only read through getters. It is also flattened to and rebuilt
 * from a Parcel. Both parcel methods walk the same fixed field order: scalars and strings first,
 * then the image list as typed Parcelables, then the three filter lists and the settings as Gson
 * JSON strings, and email last. A field added to the class must be added at the same position in
 * both methods, or every later read shifts and gets the wrong value.
 */
package com.lorvera.samyguide.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A user's profile (the guide's own, a listed guide, a booking's traveller or guide). Gson fills it
 * from the server and SessionManager stores it as JSON; Parcelable because ModelBookingData parcels
 * its traveller and guide. The filter lists and the settings are not Parcelable, so they travel in
 * the parcel as JSON text.
 */
public class ModelUserInfo implements Parcelable {

    /**
     * Gson leaves a number at 0, a boolean at false and an object at null when its key is absent,
     * since no field has an initializer.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("dob")
    private String dob;
    @SerializedName("age")
    private String age;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("gender")
    private String gender;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * Latitude and longitude stay as text. LocationFragment skips a null or empty pair and
     * otherwise parses each one with Double.parseDouble.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("profile_thumb_pic")
    private String profileThumbPic;
    @SerializedName("cover_pic")
    private String coverPic;
    @SerializedName("about_me")
    private String about;
    @SerializedName("description")
    private String description;
    @SerializedName("available_information")
    private String availableInformation;
    @SerializedName("national_id")
    private int nationId;
    @SerializedName("national_emoji")
    private String nationalEmoji;
    @SerializedName("national_icon_type")
    private String nationalIconType;
    @SerializedName("national_image")
    private String nationalImage;
    @SerializedName("average_rating")
    private float averageRating;
    @SerializedName("total_reviews")
    private int totalReviews;
    @SerializedName("account_active")
    private boolean accountActive;
    @SerializedName("delete_status")
    private boolean deleteStatus;
    /**
     * Parcelled with writeTypedList and createTypedArrayList, so each ModelUserImage is written
     * through its own Parcelable code and read back with its CREATOR.
     */
    @SerializedName("user_images")
    private ArrayList<ModelUserImage> userImages;
    @SerializedName("fav_activities")
    private ArrayList<ModelFilter> favoriteActivities;
    @SerializedName("transport_mode")
    private ArrayList<ModelFilter> modeOfTransport;
    @SerializedName("spoken_languages")
    private ArrayList<ModelFilter> languagesSpoken;
    @SerializedName("general_settings")
    private ModelGeneralSetting generalSettings;
    @SerializedName("email")
    private String email;

    /**
     * The TypeToken keeps the generic element type. A plain ArrayList.class would make Gson fill
     * the list with maps instead of ModelFilter objects.
     */
    private static final Type FILTER_LIST = new TypeToken<ArrayList<ModelFilter>>() {
    }.getType();

    /**
     * Read order must match writeToParcel exactly.
     */
    protected ModelUserInfo(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        dob = in.readString();
        age = in.readString();
        mobile = in.readString();
        gender = in.readString();
        city = in.readString();
        country = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        profilePic = in.readString();
        profileThumbPic = in.readString();
        coverPic = in.readString();
        about = in.readString();
        description = in.readString();
        availableInformation = in.readString();
        nationId = in.readInt();
        nationalEmoji = in.readString();
        nationalIconType = in.readString();
        nationalImage = in.readString();
        averageRating = in.readFloat();
        totalReviews = in.readInt();
        // Each boolean was written as one byte, 1 or 0; any nonzero byte reads as true.
        accountActive = in.readByte() != 0;
        deleteStatus = in.readByte() != 0;
        // A null list written by writeTypedList comes back null here, not as an empty list.
        userImages = in.createTypedArrayList(ModelUserImage.CREATOR);
        Gson gson = new Gson();
        // Each list comes back exactly as written. An empty list was written as "[]" and returns
        // empty; a null list was written as the JSON text "null" and returns null.
        favoriteActivities = gson.fromJson(in.readString(), FILTER_LIST);
        modeOfTransport = gson.fromJson(in.readString(), FILTER_LIST);
        languagesSpoken = gson.fromJson(in.readString(), FILTER_LIST);
        // The settings object is rebuilt by class, the same way Gson builds it from the server
        // reply.
        generalSettings = gson.fromJson(in.readString(), ModelGeneralSetting.class);
        // Email is the last value in the parcel, so it is read after all four JSON strings.
        email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor above. Each read there consumes exactly what the matching
        // write here produced.
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(dob);
        dest.writeString(age);
        dest.writeString(mobile);
        dest.writeString(gender);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(profilePic);
        dest.writeString(profileThumbPic);
        dest.writeString(coverPic);
        dest.writeString(about);
        dest.writeString(description);
        dest.writeString(availableInformation);
        dest.writeInt(nationId);
        dest.writeString(nationalEmoji);
        dest.writeString(nationalIconType);
        dest.writeString(nationalImage);
        dest.writeFloat(averageRating);
        dest.writeInt(totalReviews);
        // Booleans go as single bytes because the reads in the constructor use readByte.
        dest.writeByte((byte) (accountActive ? 1 : 0));
        dest.writeByte((byte) (deleteStatus ? 1 : 0));
        dest.writeTypedList(userImages);
        Gson gson = new Gson();
        // The filter lists and the settings go as Gson JSON text, since ModelFilter and
        // ModelGeneralSetting are not Parcelable.
        dest.writeString(gson.toJson(favoriteActivities));
        dest.writeString(gson.toJson(modeOfTransport));
        dest.writeString(gson.toJson(languagesSpoken));
        dest.writeString(gson.toJson(generalSettings));
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this creator by the field name CREATOR, so it must stay public, static and
     * named so.
     */
    public static final Creator<ModelUserInfo> CREATOR = new Creator<ModelUserInfo>() {
        @Override
        public ModelUserInfo createFromParcel(Parcel in) {
            return new ModelUserInfo(in);
        }

        @Override
        public ModelUserInfo[] newArray(int size) {
            // Creates an empty array of the requested size for Parcel to fill.
            return new ModelUserInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDob() {
        return dob;
    }

    public String getAge() {
        return age;
    }

    /**
     * The only setter in the class; every other field is set by Gson or by the parcel constructor.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the raw server text, which may be null or empty when the user has no stored
     * location.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfileThumbPic() {
        return profileThumbPic;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getAbout() {
        return about;
    }

    public String getDescription() {
        return description;
    }

    public String getAvailableInformation() {
        return availableInformation;
    }

    public int getNationId() {
        return nationId;
    }

    public String getNationalEmoji() {
        return nationalEmoji;
    }

    public String getNationalIconType() {
        return nationalIconType;
    }

    public String getNationalImage() {
        return nationalImage;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public boolean isAccountActive() {
        return accountActive;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public ArrayList<ModelUserImage> getUserImages() {
        return userImages;
    }

    /**
     * Returns the list object itself, so a caller's changes to it show in this profile.
     */
    public ArrayList<ModelFilter> getFavoriteActivities() {
        return favoriteActivities;
    }

    public ArrayList<ModelFilter> getModeOfTransport() {
        return modeOfTransport;
    }

    public ArrayList<ModelFilter> getLanguagesSpoken() {
        return languagesSpoken;
    }

    public ModelGeneralSetting getGeneralSettings() {
        return generalSettings;
    }

    public String getEmail() {
        return email;
    }
}
