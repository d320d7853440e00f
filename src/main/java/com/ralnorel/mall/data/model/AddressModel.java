/*
 * Holds the user's address list and the Address record. An Address is passed between screens as a
 * Parcelable and sent back to the server as a parameter map. setPoiItem fills the place fields
 * from a map pick. getParams builds the map for adding an address, and getUpdateParams adds the
 * id, status and uc_code to that same map for an update. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.ralnorel.mall.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Map;

/** The user's delivery addresses (Bll.Mall.User.Address.lists). */
public class AddressModel {
    public ArrayList<Address> lists = new ArrayList<>();

    /**
     * Several flags arrive as text ("YES", "NO", "DISABLE"), so callers should go through
     * isDefault, isInRange and setDefault rather than compare the strings themselves.
     */
    public static class Address implements Parcelable {
        public String address_id;
        public String uc_code;
        public String real_name;
        public String mobile;
        public String province;
        public String city;
        public String district;
        /** The detail the user typed (house number...). */
        public String address;
        /** The picked place (POI title). */
        public String location_address;
        public String detail_address;
        /** "longitude,latitude". */
        public String longitude_and_latitude;
        /** "DISABLE" deletes the address on update. */
        public String status;
        public String is_default;
        /** "NO" when no store delivers there. */
        public String in_range;
        public String range_tip;
        public String tips;
        /** Client side: the list row offers editing. */
        public boolean isEdit = true;
        /** Client side: the address completes the registration of an upgraded account. */
        public boolean isRegisterUpdate;

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so this empty
         * constructor is what lets other code create a blank Address.
         */
        public Address() {
        }

        public boolean isDefault() {
            // Only the exact text "YES" counts, so null, "yes" or any other value reads as not
            // default.
            return "YES".equals(is_default);
        }

        public void setDefault(boolean isDefault) {
            // Writes the same "YES"/"NO" text that isDefault reads, so a set value reads back
            // unchanged.
            is_default = isDefault ? "YES" : "NO";
        }

        public boolean isInRange() {
            // The check is inverted: only the exact text "NO" means out of range, so a null or
            // missing in_range counts as in range.
            return !"NO".equals(in_range);
        }

        public boolean isOutRange() {
            return !isInRange();
        }

        public String getRangeTip() {
            // Null becomes empty text, so callers never receive null.
            return range_tip == null ? "" : range_tip;
        }

        public String getTips() {
            return tips == null ? "" : tips;
        }

        public String getTitleDefault() {
            // Returns one fixed label for the default address and a different one offering to make
            // this address the default.
            return isDefault() ? "默认地址" : "设为默认地址";
        }

        /** Takes province, city, district, place and coordinates from the picked POI; null keeps them. */
        public void setPoiItem(PoiItem poiItem) {
            if (poiItem == null) {
                return;
            }
            province = poiItem.getProvinceName();
            city = poiItem.getCityName();
            district = poiItem.getAdName();
            // Coordinates are replaced only when the POI has a point; otherwise the previous value
            // stays. The order is longitude first, so longitude 121.47 and latitude 31.23 give
            // "121.47,31.23".
            if (poiItem.getLatLonPoint() != null) {
                longitude_and_latitude = poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude();
            }
            // Title and snippet overwrite the place fields even when they are null, while the
            // typed address field is left as it was.
            location_address = poiItem.getTitle();
            detail_address = poiItem.getSnippet();
        }

        /** The fields of a new address (Bll.Mall.User.Address.add). */
        public Map<String, Object> getParams() {
            // Null values are put as well, so every key is present in the map even when its field
            // is unset.
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("real_name", real_name);
            params.put("mobile", mobile);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
            params.put("location_address", location_address);
            params.put("detail_address", detail_address);
            params.put("longitude_and_latitude", longitude_and_latitude);
            params.put("is_default", is_default);
            return params;
        }

        /** The fields of a changed address (Bll.Mall.User.Address.update). */
        public Map<String, Object> getUpdateParams() {
            // This builds on the add map, so an update also carries every add field, and a null
            // field is sent as null rather than left out.
            Map<String, Object> params = getParams();
            params.put("address_id", address_id);
            // Status is added only when it has been set, so a normal edit sends no status and
            // leaves the address active.
            if (status != null) {
                params.put("status", status);
            }
            // uc_code is sent only when the address completes an upgraded account's registration.
            if (isRegisterUpdate) {
                params.put("uc_code", uc_code);
            }
            return params;
        }

        /**
         * Fields are read in the same order writeToParcel writes them. A new field must be added
         * at the same position in both methods, or every later field reads a shifted value.
         */
        protected Address(Parcel in) {
            address_id = in.readString();
            uc_code = in.readString();
            real_name = in.readString();
            mobile = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            address = in.readString();
            location_address = in.readString();
            detail_address = in.readString();
            longitude_and_latitude = in.readString();
            status = in.readString();
            is_default = in.readString();
            in_range = in.readString();
            range_tip = in.readString();
            tips = in.readString();
            // Each boolean travels as one byte, and any nonzero byte reads as true.
            isEdit = in.readByte() != 0;
            isRegisterUpdate = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address_id);
            dest.writeString(uc_code);
            dest.writeString(real_name);
            dest.writeString(mobile);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(address);
            dest.writeString(location_address);
            dest.writeString(detail_address);
            dest.writeString(longitude_and_latitude);
            dest.writeString(status);
            dest.writeString(is_default);
            dest.writeString(in_range);
            dest.writeString(range_tip);
            dest.writeString(tips);
            dest.writeByte((byte) (isEdit ? 1 : 0));
            dest.writeByte((byte) (isRegisterUpdate ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable needs this static CREATOR to rebuild an Address, or an array of them, from a
         * Parcel.
         */
        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }
}
