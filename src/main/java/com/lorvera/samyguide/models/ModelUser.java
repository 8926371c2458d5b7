/*
 * A person's profile as read by Gson. It covers identity and contact strings, location fields,
 * profile text, the image, rating totals, and options such as airport pickup, SIM card, hourly
 * price and discounts. It also holds nested nationality and gallery objects. Four
 * ModelTransportation lists carry the values of airport_name, spoken_language, transport and
 * activity. The class has only getters, so nothing changes after parsing.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelUser {
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("fb_id")
    @Expose
    private String fb_id;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("phone_no")
    @Expose
    private String phone_no;
    /**
     * age is a string, as are the coordinates, radius, rating and comment totals, is_newsletter
     * and is_registered. Numeric or yes/no use needs parsing by the caller, and a missing key
     * gives null rather than 0.
     */
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * loc_lat and loc_lng form a separate pair from current_latitude and current_longitude, and
     * each pair is returned as stored, with no conversion to numbers.
     */
    @SerializedName("loc_lat")
    @Expose
    private String loc_lat;
    @SerializedName("loc_lng")
    @Expose
    private String loc_lng;
    @SerializedName("current_latitude")
    @Expose
    private String current_latitude;
    @SerializedName("current_longitude")
    @Expose
    private String current_longitude;

    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("teaser")
    @Expose
    private String teaser;

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("availability")
    @Expose
    private String availability;
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("is_newsletter")
    @Expose
    private String is_newsletter;
    @SerializedName("is_registered")
    @Expose
    private String is_registered;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("total_rating")
    @Expose
    private String total_rating;
    @SerializedName("total_comments")
    @Expose
    private String total_comments;
    /**
     * The primitive booleans is_available, airport_pickup, sim_card and the two discount flags
     * read false when their key is absent or null.
     */
    @SerializedName("is_available")
    @Expose
    private boolean is_available;
    /**
     * The JSON key nationality is stored in data_nationality, and images_gallery in
     * data_images_gallery; both are null when their keys are missing.
     */
    @SerializedName("nationality")
    @Expose
    private ModelNationality data_nationality;
    @SerializedName("images_gallery")
    @Expose
    private ModelGalleryData data_images_gallery;
    @SerializedName("airport_pickup")
    @Expose
    private boolean airport_pickup;
    @SerializedName("sim_card")
    @Expose
    private boolean sim_card;

    @SerializedName("sim_provider_name")
    @Expose
    private String sim_provider_name;
    @SerializedName("sim_option_price")
    @Expose
    private String sim_option_price;
    /**
     * airport_name holds a list of ModelTransportation items, the same element type used for
     * spoken_language, transport and activity. Each of these lists is null, not empty, when its
     * key is absent.
     */
    @SerializedName("airport_name")
    @Expose
    private ArrayList<ModelTransportation> airport_name;
    @SerializedName("spoken_language")
    @Expose
    private ArrayList<ModelTransportation> spoken_language;
    @SerializedName("transport")
    @Expose
    private ArrayList<ModelTransportation> transport;
    @SerializedName("activity")
    @Expose
    private ArrayList<ModelTransportation> activity;
    @SerializedName("discount_three_day")
    @Expose
    private boolean discount_three_day;
    @SerializedName("discount_one_day")
    @Expose
    private boolean discount_one_day;

    /**
     * price_per_hour is a string, returned unparsed, like the prices in ModelRates.
     */
    @SerializedName("price_per_hour")
    @Expose
    private String price_per_hour;

    public String getPrice_per_hour() {
        return price_per_hour;
    }

    public boolean isDiscount_one_day() {
        return discount_one_day;
    }

    public boolean isDiscount_three_day() {
        return discount_three_day;
    }

    public boolean isAirport_pickup() {
        return airport_pickup;
    }

    public boolean isSim_card() {
        return sim_card;
    }

    public String getSim_provider_name() {
        return sim_provider_name;
    }

    public String getSim_option_price() {
        return sim_option_price;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getFb_id() {
        return fb_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    public String getLoc_lat() {
        return loc_lat;
    }

    public String getLoc_lng() {
        return loc_lng;
    }

    public String getCurrent_latitude() {
        return current_latitude;
    }

    public String getCurrent_longitude() {
        return current_longitude;
    }

    public String getRadius() {
        return radius;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getDescription() {
        return description;
    }

    public String getAvailability() {
        return availability;
    }

    public String getImage() {
        return image;
    }

    public String getIs_newsletter() {
        return is_newsletter;
    }

    public String getIs_registered() {
        return is_registered;
    }

    public String getCreated() {
        return created;
    }

    public String getTotal_rating() {
        return total_rating;
    }

    public String getTotal_comments() {
        return total_comments;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public ModelNationality getData_nationality() {
        return data_nationality;
    }

    public ArrayList<ModelTransportation> getSpoken_language() {
        return spoken_language;
    }

    public ArrayList<ModelTransportation> getTransport() {
        return transport;
    }

    public ArrayList<ModelTransportation> getActivity() {
        return activity;
    }

    public ModelGalleryData getData_images_gallery() {
        return data_images_gallery;
    }

    public ArrayList<ModelTransportation> getAirport_name() {
        return airport_name;
    }
}
