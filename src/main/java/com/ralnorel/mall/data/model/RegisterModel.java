/*
 * Collects registration data, with phone, check code and invite code in one parameter set and the
 * shop name and address in another. setPoiItem can fill the region and location from a map POI.
 * getBaseParams and getAddressParams each build a fresh request map from the current fields.
 * Parcelable lets the partly filled model be written to and restored from a Parcel.
 */
package com.ralnorel.mall.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import com.amap.api.services.core.PoiItem;
import com.umeng.message.UmengRegistrar;

public class RegisterModel implements Parcelable {


    public String mobile;
    public String name;
    public String commercial_name;
    public String address;
    public String city;
    public String district;
    public String check_code;
    public String invite_code;
    public String province;

    public String longitude_and_latitude;
    public String location_address;
    public String detail_address;


    public RegisterModel() {
    }

    public ArrayMap<String, Object> getBaseParams() {
        // Only the phone, check code and invite code go into this map; ArrayMap keeps null fields
        // as null values.
        ArrayMap<String, Object> register_params = new ArrayMap<>();

        register_params.put("mobile", mobile);
        register_params.put("check_code", check_code);
        register_params.put("invite_code", invite_code);
        return register_params;
    }

    public void setPoiItem(PoiItem poiItem) {
        // Overwrites only the region and location fields from the POI; name, commercial_name and
        // address keep their values.
        province = poiItem.getProvinceName();
        city = poiItem.getCityName();
        district = poiItem.getAdName();

        // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9".
        longitude_and_latitude = poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude();
        location_address = poiItem.getTitle();
        detail_address = poiItem.getSnippet();
    }

    public ArrayMap<String, Object> getAddressParams(Context mContext) {
        // Carries the address fields plus fixed ANDROID values for register_from and device;
        // check_code is not included here.
        ArrayMap<String, Object> register_params = new ArrayMap<>();
        register_params.put("province", province);
        register_params.put("name", name);
        register_params.put("commercial_name", commercial_name);
        register_params.put("address", address);
        register_params.put("city", city);
        register_params.put("district", district);

        register_params.put("location_address", location_address);
        register_params.put("detail_address", detail_address);
        register_params.put("longitude_and_latitude", longitude_and_latitude);

        register_params.put("register_from", "ANDROID");
        register_params.put("mobile", mobile);
        register_params.put("invite_code", invite_code);

        register_params.put("device", "ANDROID");
        // The device token is the registration id that UmengRegistrar returns for this context.
        register_params.put("device_token", UmengRegistrar.getRegistrationId(mContext));

        return register_params;
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them. Adding a field
     * means changing both methods together, or every later field shifts.
     */
    protected RegisterModel(Parcel in) {
        mobile = in.readString();
        name = in.readString();
        commercial_name = in.readString();
        address = in.readString();
        city = in.readString();
        district = in.readString();
        check_code = in.readString();
        invite_code = in.readString();
        province = in.readString();
        longitude_and_latitude = in.readString();
        location_address = in.readString();
        detail_address = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(commercial_name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(check_code);
        dest.writeString(invite_code);
        dest.writeString(province);
        dest.writeString(longitude_and_latitude);
        dest.writeString(location_address);
        dest.writeString(detail_address);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<RegisterModel> CREATOR = new Creator<RegisterModel>() {
        @Override
        public RegisterModel createFromParcel(Parcel in) {
            return new RegisterModel(in);
        }

        @Override
        public RegisterModel[] newArray(int size) {
            return new RegisterModel[size];
        }
    };
}
