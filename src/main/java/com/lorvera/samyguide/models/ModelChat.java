package com.lorvera.samyguide.models;

/**
 * One chat message as stored in the realtime database ("senderId", "message", "dateTime", the
 * keys ChatActivity writes). Bean mapping needs the public no-arg constructor and the accessors;
 * date and time are filled on the device from dateTime.
 */
public class ModelChat {
    private String senderId;
    private String message;
    private String dateTime;
    /**
     * date and time have setters too, so bean mapping fills them if a stored message carries
     * "date" or "time" keys.
     */
    private String date;
    private String time;

    /**
     * The mapper builds the object with this and then calls the setters.
     */
    public ModelChat() {
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
