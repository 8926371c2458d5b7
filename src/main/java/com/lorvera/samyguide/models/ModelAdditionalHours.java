/*
 * A Gson-mapped entry with an id, an hours string and a float price, made Parcelable so that a
 * list of these can travel inside ModelBookingData.
 */
package com.lorvera.samyguide.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAdditionalHours implements Parcelable
{
    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("hours")
    private String hours;

    /**
     * Stored as a float, so a price such as 0.1 is held only approximately.
     */
    @SerializedName("hours_price")
    private float hoursPrice;

    @SerializedName("id")
    private int id;

    /**
     * Reads id, then hours, then hoursPrice, which differs from the field declaration order but
     * matches writeToParcel; both methods must change together.
     */
    protected ModelAdditionalHours(Parcel in)
    {
        id = in.readInt();
        hours = in.readString();
        hoursPrice = in.readFloat();
    }

    public static final Creator<ModelAdditionalHours> CREATOR = new Creator<ModelAdditionalHours>()
    {
        @Override
        public ModelAdditionalHours createFromParcel(Parcel in)
        {
            return new ModelAdditionalHours(in);
        }

        @Override
        public ModelAdditionalHours[] newArray(int size)
        {
            return new ModelAdditionalHours[size];
        }
    };

    public int getId()
    {
        return id;
    }

    public String getHours()
    {
        return hours;
    }

    public float getHoursPrice()
    {
        return hoursPrice;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(hours);
        dest.writeFloat(hoursPrice);
    }
}
