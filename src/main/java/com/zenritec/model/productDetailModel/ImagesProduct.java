/*
 * Wraps one product image path, filled by Gson from the "imagepath" key and passed between Android
 * components as a Parcelable through CREATOR and writeToParcel.
 */
package com.zenritec.model.productDetailModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImagesProduct implements Parcelable {
    @SerializedName("imagepath")
    @Expose
    private String imagepath;

    public static final Creator<ImagesProduct> CREATOR = new Creator<ImagesProduct>() {
        @Override
        public ImagesProduct createFromParcel(Parcel in) {
            return new ImagesProduct(in);
        }

        @Override
        public ImagesProduct[] newArray(int size) {
            return new ImagesProduct[size];
        }
    };

    /**
     * Reads the single string written by writeToParcel; any new field must be written and read in
     * the same order in both places.
     */
    protected ImagesProduct(Parcel in) {
        imagepath = in.readString();
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imagepath);
    }

    /**
     * Returns the bare path, so adapters or logs that call toString show only the path.
     */
    @Override
    public String toString() {
        return imagepath;
    }
}
