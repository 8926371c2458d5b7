/*
 * Holds rate settings read by Gson: a list of ModelAirport entries, four on/off options and a
 * provider name. It also carries string prices for the hourly, pickup and SIM options, each with
 * min and max bounds.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelRates {

    @SerializedName("airports")
    private ArrayList<ModelAirport> airports;
    /**
     * The Java names differ from the JSON keys: discount10 is filled from discount_6hour and
     * discount15 from discount_18hour, so code that matches these fields against JSON must use the
     * keys.
     */
    @SerializedName("discount_6hour")
    private boolean discount10;
    @SerializedName("discount_18hour")
    private boolean discount15;
    @SerializedName("airportrailwaypickup")
    private boolean pickupOption;
    @SerializedName("simcard")
    private boolean simCard;
    /**
     * All prices and bounds arrive as strings, so callers parse them before comparing. Nothing
     * here checks a min/max pair against the price or against each other.
     */
    @SerializedName("price_per_hour")
    private String pricePerHour;
    @SerializedName("sim_price")
    private String simPrice;
    @SerializedName("airport_price")
    private String pickupPrice;
    @SerializedName("provider")
    private String provider;
    @SerializedName("min_per_hour")
    private String minPerHourPrice;
    @SerializedName("max_per_hour")
    private String maxPerHourPrice;
    @SerializedName("min_pickup_hour")
    private String minPickupPrice;
    @SerializedName("max_pickup_hour")
    private String maxPickupPrice;
    @SerializedName("min_sim_hour")
    private String minSimPrice;
    /**
     * The key is max_simhour, with no underscore before hour, unlike min_sim_hour. Gson matches
     * keys exactly, so any other spelling leaves this field null.
     */
    @SerializedName("max_simhour")
    private String maxSimPrice;

    /**
     * Gson calls this no-arg constructor, which leaves every reference field null and every
     * boolean false until the JSON sets them.
     */
    public ModelRates() {
    }

    public ArrayList<ModelAirport> getAirports() {
        return airports;
    }

    public boolean isDiscount10() {
        return discount10;
    }

    public boolean isDiscount15() {
        return discount15;
    }

    public boolean isPickupOption() {
        return pickupOption;
    }

    public boolean isSimCard() {
        return simCard;
    }

    public String getPricePerHour() {
        return pricePerHour;
    }

    public String getProvider() {
        return provider;
    }

    public String getSimPrice() {
        return simPrice;
    }

    public String getPickupPrice() {
        return pickupPrice;
    }

    public String getMinPerHourPrice() {
        return minPerHourPrice;
    }

    public String getMaxPerHourPrice() {
        return maxPerHourPrice;
    }

    public String getMinPickupPrice() {
        return minPickupPrice;
    }

    public String getMaxPickupPrice() {
        return maxPickupPrice;
    }

    public String getMinSimPrice() {
        return minSimPrice;
    }

    public String getMaxSimPrice() {
        return maxSimPrice;
    }
}
