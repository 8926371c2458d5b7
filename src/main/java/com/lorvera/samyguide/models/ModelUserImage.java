/*
 * An image entry holding an id, an image string and a thumbnail string. Gson fills it from JSON,
 * and Android can pass it between components as a Parcelable.
 */
package com.lorvera.samyguide.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelUserImage implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("thumb_pic")
    private String thumbPic;

    /**
     * Reads the fields in the exact order writeToParcel writes them: the int id, then image, then
     * thumbPic. Changing one order without the other mixes up the values.
     */
    protected ModelUserImage(Parcel in) {
        id = in.readInt();
        image = in.readString();
        thumbPic = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<ModelUserImage> CREATOR = new Creator<ModelUserImage>() {
        @Override
        public ModelUserImage createFromParcel(Parcel in) {
            return new ModelUserImage(in);
        }

        @Override
        public ModelUserImage[] newArray(int size) {
            return new ModelUserImage[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getThumbPic() {
        return thumbPic;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(thumbPic);
    }
}
