/*
 * Holds one ad as parsed by Gson from JSON and passes it between Android components as a
 * Parcelable. Gson fills the fields by their SerializedName keys. writeToParcel and the Parcel
 * constructor copy the same twelve fields in the same order, which is what lets CREATOR rebuild an
 * equal object. Dates, coordinates and image paths stay as strings, with no parsing done here.
 */
package com.lorvera.samyguide.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAd implements Parcelable
{

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("ad_type")
    private int ad_type;

    /**
     * Both dates are kept as the raw JSON strings; this class parses no date format.
     */
    @SerializedName("start_date")
    private String start_date;

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("location")
    private String location;

    @SerializedName("url")
    private String url;

    /**
     * Latitude and longitude arrive as strings, so any numeric use must convert them and handle
     * null.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("banner")
    private String banner;

    @SerializedName("fullwidth_image")
    private String fullwidth_image;

    @SerializedName("android_fullwidth_image")
    private String android_fullwidth_image;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; inserting or reordering a
     * field in only one of the two methods shifts every later read.
     */
    protected ModelAd(Parcel in)
    {
        id = in.readInt();
        title = in.readString();
        ad_type = in.readInt();
        start_date = in.readString();
        end_date = in.readString();
        location = in.readString();
        url = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        banner = in.readString();
        fullwidth_image = in.readString();
        android_fullwidth_image = in.readString();

    }

    /**
     * Required by the Parcelable contract; it rebuilds single ModelAd instances and sized arrays
     * from a Parcel.
     */
    public static final Creator<ModelAd> CREATOR = new Creator<ModelAd>()
    {
        @Override
        public ModelAd createFromParcel(Parcel in)
        {
            return new ModelAd(in);
        }

        @Override
        public ModelAd[] newArray(int size)
        {
            return new ModelAd[size];
        }
    };

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public int getAd_type()
    {
        return ad_type;
    }

    public String getStart_date()
    {
        return start_date;
    }

    public String getEnd_date()
    {
        return end_date;
    }

    public String getLocation()
    {
        return location;
    }

    public String getUrl()
    {
        return url;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getBanner()
    {
        return banner;
    }

    public String getFullwidth_image()
    {
        return fullwidth_image;
    }

    public String getAndroid_fullwidth_image()
    {
        return android_fullwidth_image;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(ad_type);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(location);
        dest.writeString(url);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(banner);
        dest.writeString(fullwidth_image);
        dest.writeString(android_fullwidth_image);

    }
}
