/*
 * Holds the app-wide settings object that Gson reads. It covers web and social links, each paired
 * with a status flag, and the report and contact emails. It also holds the terms_condition and
 * confidentiality strings, the force_status flag, the app_version string, a news URL, a popup flag
 * and a Stripe publishable key. Every value is read-only after parsing except the Stripe key,
 * which has a setter.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ModelGeneralSetting {
    @SerializedName("web_url")
    private String web_url;
    /**
     * The status flags are Boolean wrappers, so each is null when its key is missing or null in
     * the JSON, and unboxing a null one in a condition throws NullPointerException.
     */
    @SerializedName("web_url_status")
    private Boolean web_url_status;
    @SerializedName("insta_url")
    private String insta_url;
    @SerializedName("insta_url_status")
    private Boolean insta_url_status;
    @SerializedName("fb_url")
    private String fb_url;
    @SerializedName("fb_url_status")
    private Boolean fb_url_status;
    @SerializedName("twitter_url")
    private String twitter_url;
    @SerializedName("twitter_url_status")
    private Boolean twitter_url_status;
    @SerializedName("linked_in_url")
    private String linked_in_url;
    @SerializedName("linked_in_url_status")
    private Boolean linked_in_url_status;
    @SerializedName("reportemail")
    private String reportemail;
    @SerializedName("contactemail")
    private String contactemail;
    @SerializedName("terms_condition")
    private String terms_condition;
    @SerializedName("confidentiality")
    private String confidentiality;
    /**
     * The initializer equals the primitive default. Because the class has an implicit no-arg
     * constructor, Gson runs it, so a missing or null force_status leaves false.
     */
    @SerializedName("force_status")
    private boolean force_status = false;
    @SerializedName("app_version")
    private String app_version;
    /**
     * The JSON key url_news is stored under the Java name newsUrl, so searches by JSON key must
     * use url_news.
     */
    @SerializedName("url_news")
    private String newsUrl;
    /**
     * should_show_popup reads false when it is absent or null.
     */
    @SerializedName("should_show_popup")
    private boolean showPopup;

    /**
     * The setter lets the app replace the key after parsing, and the getter returns whichever
     * value was set last.
     */
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getWeb_url() {
        return web_url;
    }

    public Boolean getWeb_url_status() {
        return web_url_status;
    }

    public String getFb_url() {
        return fb_url;
    }

    public Boolean getFb_url_status() {
        return fb_url_status;
    }

    public String getInsta_url() {
        return insta_url;
    }

    public Boolean getInsta_url_status() {
        return insta_url_status;
    }

    public String getTwitter_url() {
        return twitter_url;
    }

    public Boolean getTwitter_url_status() {
        return twitter_url_status;
    }

    public String getLinked_in_url() {
        return linked_in_url;
    }

    public Boolean getLinked_in_url_status() {
        return linked_in_url_status;
    }

    public String getReportemail() {
        return reportemail;
    }

    public String getContactemail() {
        return contactemail;
    }

    public String getTerms_condition() {
        return terms_condition;
    }

    public String getConfidentiality() {
        return confidentiality;
    }

    public boolean isForce_status() {
        return force_status;
    }

    public String getApp_version() {
        return app_version;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }
}
