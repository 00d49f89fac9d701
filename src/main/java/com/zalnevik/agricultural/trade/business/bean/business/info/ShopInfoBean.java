/*
 * Holds a shop's display and location data and implements Parcelable, so the whole record can be
 * written into a Parcel and rebuilt from it. writeToParcel writes the fields in one fixed order,
 * and the Parcel constructor reads them back in that same order. CREATOR hands that constructor to
 * the platform whenever it rebuilds a ShopInfoBean or allocates an array of them. Adding, removing
 * or reordering a field means changing both methods together.
 */
package com.zalnevik.agricultural.trade.business.bean.business.info;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 店铺信息，log/lat 为经纬度；经 Bundle 传给编辑页
 */
public class ShopInfoBean implements Parcelable {

    private String logo;
    private String name;
    private String tel;
    private int market_id;
    private String market_name;
    private String address;
    private String specific;
    /**
     * Both coordinates are kept as Strings and travel through the Parcel as text, so map code must
     * parse them before use.
     */
    private String log;
    private String lat;
    private String intro;
    private String notice;
    private String head_pic;
    private List<String> other_pics;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSpecific() {
        return specific;
    }

    public void setSpecific(String specific) {
        this.specific = specific;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public List<String> getOther_pics() {
        return other_pics;
    }

    public void setOther_pics(List<String> other_pics) {
        this.other_pics = other_pics;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor. This
     * explicit one keeps new ShopInfoBean() available.
     */
    public ShopInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reading in any other order would assign one field's data to another.
     */
    protected ShopInfoBean(Parcel in) {
        logo = in.readString();
        name = in.readString();
        tel = in.readString();
        market_id = in.readInt();
        market_name = in.readString();
        address = in.readString();
        specific = in.readString();
        log = in.readString();
        lat = in.readString();
        intro = in.readString();
        notice = in.readString();
        head_pic = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null
        // other_pics stays null after the round trip.
        other_pics = in.createStringArrayList();
    }

    /**
     * The platform calls createFromParcel to rebuild one record and newArray to allocate an empty
     * array of the requested size. The field must be public, static and named CREATOR for the
     * platform to find it.
     */
    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            return new ShopInfoBean(in);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the record holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(tel);
        // market_id is the only int written, so it pairs with readInt in the constructor. Every
        // other field uses the string calls.
        dest.writeInt(market_id);
        dest.writeString(market_name);
        dest.writeString(address);
        dest.writeString(specific);
        dest.writeString(log);
        dest.writeString(lat);
        dest.writeString(intro);
        dest.writeString(notice);
        dest.writeString(head_pic);
        dest.writeStringList(other_pics);
    }
}
