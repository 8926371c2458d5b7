/*
 * Maps the same settings JSON keys as ModelGeneralSetting: web and social links with their status
 * flags, the report and contact emails, terms_condition and confidentiality. Here the fields have
 * camel-case names and the flags are primitive booleans. The class has no fields for force_status,
 * app_version, url_news, should_show_popup or the Stripe key, so Gson skips those keys when
 * parsing into it.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ModelGeneralSettings {

    @SerializedName("web_url")
    private String webUrl;

    /**
     * Primitive boolean, unlike the Boolean in ModelGeneralSetting: an absent or null
     * web_url_status gives false rather than null, and the same holds for the other four status
     * flags.
     */
    @SerializedName("web_url_status")
    private boolean webUrlStatus;

    @SerializedName("insta_url")
    private String instaUrl;

    @SerializedName("insta_url_status")
    private boolean instaUrlStatus;

    @SerializedName("fb_url")
    private String fbUrl;

    @SerializedName("fb_url_status")
    private boolean fbUrlStatus;

    @SerializedName("twitter_url")
    private String twitterUrl;

    @SerializedName("twitter_url_status")
    private boolean twitterUrlStatus;

    @SerializedName("linked_in_url")
    private String linkedinUrl;

    @SerializedName("linked_in_url_status")
    private boolean linkedinUrlStatus;

    @SerializedName("reportemail")
    private String reportEmail;

    @SerializedName("contactemail")
    private String contactEmail;

    /**
     * terms_condition and confidentiality are exposed through Url-named getters, but nothing here
     * checks that the strings are URLs.
     */
    @SerializedName("terms_condition")
    private String termsConditionUrl;

    @SerializedName("confidentiality")
    private String confidentialityUrl;


    public boolean isFbUrlStatus() {
        return fbUrlStatus;
    }

    public boolean isInstaUrlStatus() {
        return instaUrlStatus;
    }

    public boolean isLinkedinUrlStatus() {
        return linkedinUrlStatus;
    }

    public boolean isTwitterUrlStatus() {
        return twitterUrlStatus;
    }

    public boolean isWebUrlStatus() {
        return webUrlStatus;
    }

    public String getConfidentialityUrl() {
        return confidentialityUrl;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public String getInstaUrl() {
        return instaUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getReportEmail() {
        return reportEmail;
    }

    public String getTermsConditionUrl() {
        return termsConditionUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
