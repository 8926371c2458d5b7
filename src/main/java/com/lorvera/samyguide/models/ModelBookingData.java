/*
 * Holds one booking as Gson parses it from JSON, including two nested ModelUserInfo objects under
 * the User and Guide keys and a list of ModelAdditionalHours, and carries it between Android
 * components as a Parcelable. Gson fills the annotated fields by their keys. Four further fields,
 * startDateTime, endDateTime, fullName and age, have no key annotation but do have setters.
 * writeToParcel and the Parcel constructor copy all 31 values in one shared order, which must be
 * kept in step. Prices are floats, dates and times are unparsed strings, and no totals are
 * computed here.
 */
package com.lorvera.samyguide.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelBookingData implements Parcelable
{

    @SerializedName("id")
    private int id;

    @SerializedName("booking_number")
    private String bookingNumber;

    @SerializedName("status")
    private int status;

    /**
     * Mapped from the amount key, despite the field name.
     */
    @SerializedName("amount")
    private float totalCost;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("arrival_address")
    private String arrivalAddress;

    @SerializedName("total_days")
    private int totalDays;

    /**
     * Has no setter; only Gson or the Parcel constructor assigns it.
     */
    @SerializedName("total_hours")
    private int totalHours;

    @SerializedName("guide_price_hour")
    private float guidePricePerHour;

    @SerializedName("guide_price")
    private float guidePrice;

    @SerializedName("pickup_option")
    private boolean pickupOption;

    @SerializedName("pickup_price")
    private float pickupPrice;

    @SerializedName("sim_option")
    private boolean simOption;

    @SerializedName("sim_price")
    private float simPrice;

    /**
     * Mapped from pickup_address_id and stored as a string.
     */
    @SerializedName("pickup_address_id")
    private String selectedId;

    @SerializedName("flight_number")
    private String flightNumber;

    @SerializedName("created")
    private String created;

    /**
     * Gson builds this nested ModelUserInfo from the User object; it must be Parcelable, because
     * writeToParcel passes it to writeParcelable.
     */
    @SerializedName("User")
    private ModelUserInfo traveller;

    @SerializedName("Guide")
    private ModelUserInfo guide;

    @SerializedName("pickup_address")
    private String pickupAddress;

    @SerializedName("custom_message")
    private String customMessage;

    /**
     * Null when the JSON lacks the key; writeTypedList and createTypedArrayList carry a null list
     * through the parcel as null.
     */
    @SerializedName("additional_hours")
    private ArrayList<ModelAdditionalHours> additionalHours;

    /**
     * Mapped from operating_cost and kept as a string, with no numeric conversion in this class.
     */
    @SerializedName("operating_cost")
    private String operatingPercentage;

    /**
     * Has no setter; although declared here, it is written and read last in the parcel.
     */
    @SerializedName("total_unread_count")
    private int totalUnreadCount;

    /**
     * These fields carry no SerializedName, so Gson matches them only by their own field names;
     * each has a setter, and all of them are written to the parcel.
     */
    private String startDateTime, endDateTime, fullName;
    private int age;

    /**
     * No-arg constructor for building a booking in code through the setters; Gson also uses it
     * when it parses JSON.
     */
    public ModelBookingData()
    {
    }

    /**
     * Reads every value back in the exact order writeToParcel wrote it; a new field must be
     * written and read at the same position in both methods, or every later value is misread.
     */
    protected ModelBookingData(Parcel in)
    {
        id = in.readInt();
        bookingNumber = in.readString();
        status = in.readInt();
        totalCost = in.readFloat();
        startDate = in.readString();
        startTime = in.readString();
        endDate = in.readString();
        endTime = in.readString();
        arrivalAddress = in.readString();
        totalDays = in.readInt();
        totalHours = in.readInt();
        guidePricePerHour = in.readFloat();
        guidePrice = in.readFloat();
        // Booleans travel as a byte; any non-zero byte reads as true, matching the 1 or 0 that is
        // written.
        pickupOption = in.readByte() != 0;
        pickupPrice = in.readFloat();
        simOption = in.readByte() != 0;
        simPrice = in.readFloat();
        selectedId = in.readString();
        flightNumber = in.readString();
        created = in.readString();
        // Each nested user is read with ModelUserInfo's class loader so that its CREATOR can be
        // found; a null user written by writeParcelable reads back as null.
        traveller = in.readParcelable(ModelUserInfo.class.getClassLoader());
        guide = in.readParcelable(ModelUserInfo.class.getClassLoader());
        pickupAddress = in.readString();
        customMessage = in.readString();
        // Uses ModelAdditionalHours.CREATOR to rebuild each entry, pairing with writeTypedList in
        // writeToParcel.
        additionalHours = in.createTypedArrayList(ModelAdditionalHours.CREATOR);
        operatingPercentage = in.readString();
        // The four fields without JSON keys come after operatingPercentage in the parcel, and
        // totalUnreadCount follows them, unlike the declaration order.
        startDateTime = in.readString();
        endDateTime = in.readString();
        fullName = in.readString();
        age = in.readInt();
        totalUnreadCount = in.readInt();
    }

    public String getOperatingPercentage()
    {
        return operatingPercentage;
    }

    public ArrayList<ModelAdditionalHours> getAdditionalHours()
    {
        return additionalHours;
    }

    public ModelUserInfo getGuide()
    {
        return guide;
    }

    public void setGuide(ModelUserInfo guide)
    {
        this.guide = guide;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getBookingNumber()
    {
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber)
    {
        this.bookingNumber = bookingNumber;
    }

    public String getCreated()
    {
        return created;
    }

    public void setCreated(String created)
    {
        this.created = created;
    }

    public ModelUserInfo getTraveller()
    {
        return traveller;
    }

    public void setTraveller(ModelUserInfo traveller)
    {
        this.traveller = traveller;
    }

    public int getAge()
    {
        return age;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public String getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime)
    {
        this.endDateTime = endDateTime;
    }

    public String getFullName()
    {
        return fullName;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public String getStartDateTime()
    {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime)
    {
        this.startDateTime = startDateTime;
    }

    public String getFlightNumber()
    {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber)
    {
        this.flightNumber = flightNumber;
    }

    public String getSelectedId()
    {
        return selectedId;
    }

    public void setSelectedId(String selectedId)
    {
        this.selectedId = selectedId;
    }

    public boolean isPickupOption()
    {
        return pickupOption;
    }

    public void setPickupOption(boolean pickupOption)
    {
        this.pickupOption = pickupOption;
    }

    public boolean isSimOption()
    {
        return simOption;
    }

    public void setSimOption(boolean simOption)
    {
        this.simOption = simOption;
    }

    public float getSimPrice()
    {
        return simPrice;
    }

    public void setSimPrice(float simPrice)
    {
        this.simPrice = simPrice;
    }

    public float getGuidePrice()
    {
        return guidePrice;
    }

    public void setGuidePrice(float guidePrice)
    {
        this.guidePrice = guidePrice;
    }

    public float getPickupPrice()
    {
        return pickupPrice;
    }

    public void setPickupPrice(float pickupPrice)
    {
        this.pickupPrice = pickupPrice;
    }

    public float getTotalCost()
    {
        return totalCost;
    }

    public void setTotalCost(float totalCost)
    {
        this.totalCost = totalCost;
    }

    public int getTotalDays()
    {
        return totalDays;
    }

    public void setTotalDays(int totalDays)
    {
        this.totalDays = totalDays;
    }

    public String getArrivalAddress()
    {
        return arrivalAddress;
    }

    public void setArrivalAddress(String arrivalAddress)
    {
        this.arrivalAddress = arrivalAddress;
    }

    public String getCustomMessage()
    {
        return customMessage;
    }

    public void setCustomMessage(String customMessage)
    {
        this.customMessage = customMessage;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getPickupAddress()
    {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress)
    {
        this.pickupAddress = pickupAddress;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public float getGuidePricePerHour()
    {
        return guidePricePerHour;
    }

    public void setGuidePricePerHour(float guidePricePerHour)
    {
        this.guidePricePerHour = guidePricePerHour;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public int getTotalHours()
    {
        return totalHours;
    }

    /**
     * Read-only from outside; only Gson and the Parcel constructor set this count.
     */
    public int getTotalUnreadCount()
    {
        return totalUnreadCount;
    }

    /**
     * Parcelable entry point: it rebuilds a booking through the protected Parcel constructor and
     * sizes arrays for newArray.
     */
    public static final Creator<ModelBookingData> CREATOR = new Creator<ModelBookingData>()
    {
        @Override
        public ModelBookingData createFromParcel(Parcel in)
        {
            return new ModelBookingData(in);
        }

        @Override
        public ModelBookingData[] newArray(int size)
        {
            return new ModelBookingData[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes 31 values in a fixed order that the Parcel constructor mirrors; flags are passed on
     * to the two nested user parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(bookingNumber);
        dest.writeInt(status);
        dest.writeFloat(totalCost);
        dest.writeString(startDate);
        dest.writeString(startTime);
        dest.writeString(endDate);
        dest.writeString(endTime);
        dest.writeString(arrivalAddress);
        dest.writeInt(totalDays);
        dest.writeInt(totalHours);
        dest.writeFloat(guidePricePerHour);
        dest.writeFloat(guidePrice);
        // Written as byte 1 or 0 because the constructor reads it back with readByte.
        dest.writeByte((byte) (pickupOption ? 1 : 0));
        dest.writeFloat(pickupPrice);
        dest.writeByte((byte) (simOption ? 1 : 0));
        dest.writeFloat(simPrice);
        dest.writeString(selectedId);
        dest.writeString(flightNumber);
        dest.writeString(created);
        dest.writeParcelable(traveller, flags);
        dest.writeParcelable(guide, flags);
        dest.writeString(pickupAddress);
        dest.writeString(customMessage);
        // Writes the list size and then each entry through ModelAdditionalHours.writeToParcel; a
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(additionalHours);
        dest.writeString(operatingPercentage);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(fullName);
        dest.writeInt(age);
        // Kept last here to match the final read in the Parcel constructor.
        dest.writeInt(totalUnreadCount);
    }

}
