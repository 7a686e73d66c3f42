/*
 * Wraps one color value, filled by Gson from the "color" key and passed between Android components
 * as a Parcelable through CREATOR and writeToParcel.
 */
package com.zenritec.model.productModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorDetails implements Parcelable {
    @SerializedName("color")
    @Expose
    private String color;

    public static final Creator<ColorDetails> CREATOR = new Creator<ColorDetails>() {
        @Override
        public ColorDetails createFromParcel(Parcel in) {
            return new ColorDetails(in);
        }

        @Override
        public ColorDetails[] newArray(int size) {
            return new ColorDetails[size];
        }
    };

    /**
     * Reads the single string written by writeToParcel; adding a field needs a matching write and
     * read in the same order.
     */
    protected ColorDetails(Parcel in) {
        color = in.readString();
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(color);
    }

    /**
     * Returns the bare color value, so adapters that call toString display it directly.
     */
    @Override
    public String toString() {
        return color;
    }
}
