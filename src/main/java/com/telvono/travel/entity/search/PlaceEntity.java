/*
 * Immutable place returned by a search, holding pName, cityName and adName with their codes, a
 * street address, coordinates, score, type, avatar and weekly opening times. getDetailAddress
 * joins those names into one address line without repeating parts the street address already
 * contains. toLocationAddress passes that line, with nulls replaced by defaults, into a
 * LocationAddress. The mask and no-arg constructors leave every field null.
 */
package com.telvono.travel.entity.search;

import com.telvono.travel.entity.map.AreaInfo;
import com.telvono.travel.entity.map.LocationAddress;

import unnamed.CoordinateChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class PlaceEntity{

    private final String adCode;

    private final String adName;

    private final String address;

    private final String avatar;

    private final String cityCode;

    private final String cityName;

    private final Double lat;

    private final Double lon;

    private final String name;

    private final String opentimeWeek;

    private final String pName;

    private final String pcCode;

    private final String poiId;

    private final Double score;

    private final String type;


    public PlaceEntity(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Double d, Double d2, String str9, String str10, Double d3, String str11, String str12, int i, DefaultConstructorMarker defaultConstructorMarker){
        // Each of the fifteen bits, from 1 up to 16384, nulls the argument in the same position; d
        // is stored as lon and d2 as lat, following the full constructor's order.
        this((i & 1)!=0?(String)null:str,(i & 2)!=0?(String)null:str2,(i & 4)!=0?(String)null:str3,(i & 8)!=0?(String)null:str4,(i & 16)!=0?(String)null:str5,(i & 32)!=0?(String)null:str6,(i & 64)!=0?(String)null:str7,(i & 128)!=0?(String)null:str8,(i & 256)!=0?(Double)null:d,(i & 512)!=0?(Double)null:d2,(i & 1024)!=0?(String)null:str9,(i & 2048)!=0?(String)null:str10,(i & 4096)!=0?(Double)null:d3,(i & 8192)!=0?(String)null:str11,(i & 16384)!=0?(String)null:str12);
    }


    public final String getAdCode(){
        return this.adCode;
    }


    public final String getAdName(){
        return this.adName;
    }


    public final String getAddress(){
        return this.address;
    }


    public final String getAvatar(){
        return this.avatar;
    }


    public final String getCityCode(){
        return this.cityCode;
    }


    public final String getCityName(){
        return this.cityName;
    }


    /**
     * Checks the address for pName, then cityName, then adName, using case-sensitive contains, and
     * prefixes only the names ranked above the first one found; when none is found, all three are
     * prefixed.
     */
    public final String getDetailAddress(){
        // when pName equals cityName, pName is left out so the name is not repeated
        boolean provinceIsCity = this.pName != null && this.pName.length() != 0 && Objects.equals(this.pName, this.cityName);
        // An empty pName is contained in any address, so it takes this branch and returns the
        // address unchanged.
        if (this.pName != null && this.address != null && StringsKt.contains(this.address, this.pName, false)) {
            return this.address;
        } else if (this.cityName != null && this.address != null && StringsKt.contains(this.address, this.cityName, false)) {
            // Example: pName "P", cityName "C", address "C Road" gives "PC Road".
            return this.pName + this.address;
        } else if (this.adName != null && this.address != null && StringsKt.contains(this.address, this.adName, false)) {
            // Example: pName "P", cityName "C", adName "A", address "A Road" gives "PCA Road". If
            // cityName is also "P", provinceIsCity is true and the result is "PA Road".
            if (provinceIsCity) {
                return this.cityName + this.address;
            }
            return this.pName + this.cityName + this.address;
        } else {
            // Example: pName "P", cityName "C", adName "A", address "Road" gives "PCARoad"; with
            // cityName also "P", it gives "PARoad".
            if (provinceIsCity) {
                return this.cityName + this.adName + this.address;
            }
            return this.pName + this.cityName + this.adName + this.address;
        }
    }


    public final Double getLat(){
        return this.lat;
    }


    public final Double getLon(){
        return this.lon;
    }


    public final String getName(){
        return this.name;
    }


    public final String getOpentimeWeek(){
        return this.opentimeWeek;
    }


    public final String getPName(){
        return this.pName;
    }


    public final String getPcCode(){
        return this.pcCode;
    }


    public final String getPoiId(){
        return this.poiId;
    }


    public final Double getScore(){
        return this.score;
    }


    public final String getType(){
        return this.type;
    }


    /**
     * lat and lon go to the LocationAddress in that order, the reverse of this class's
     * constructor. A null score becomes 0.0, and null opening times, type, poiId and avatar become
     * empty strings, while the name and code fields pass through as they are, null included.
     */
    public final LocationAddress toLocationAddress(){
        Double dLat = this.lat;
        Double dLon = this.lon;
        String detailAddress = getDetailAddress();
        // getDetailAddress never returns null, since each branch returns a non-null address or a
        // concatenation; an empty result, such as an empty address with an empty pName, falls back
        // to the place name.
        if (detailAddress.length() == 0)
            detailAddress = this.name;
        // CoordinateChecker receives pName, or an empty string when pName is null, and its result
        // fills the argument after the avatar; the AreaInfo argument is passed as null.
        return new LocationAddress(dLat, dLon, this.name, detailAddress, this.pName, this.pcCode, this.cityName, this.cityCode, this.adName, this.adCode, this.score != null ? this.score.doubleValue() : 0.0, this.opentimeWeek != null ? this.opentimeWeek : "", this.type != null ? this.type : "", this.poiId != null ? this.poiId : "", (AreaInfo) null, this.avatar != null ? this.avatar : "", CoordinateChecker.INSTANCE.check(this.pName != null ? this.pName : ""), (String) null, (String) null, 393216, (DefaultConstructorMarker) null);
    }

    public PlaceEntity(String poiId, String pName, String pcCode, String cityName, String cityCode, String adName, String adCode, String address, Double lon, Double lat, String avatar, String type, Double score, String opentimeWeek, String name){
        this.poiId = poiId;
        this.pName = pName;
        this.pcCode = pcCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.avatar = avatar;
        this.type = type;
        this.score = score;
        this.opentimeWeek = opentimeWeek;
        this.name = name;
    }


    public PlaceEntity(){
        // Mask 32767 sets all fifteen bits, so every field is null, including lat, lon and score.
        this((String)null,(String)null,(String)null,(String)null,(String)null,(String)null,(String)null,(String)null,(Double)null,(Double)null,(String)null,(String)null,(Double)null,(String)null,(String)null,32767,(DefaultConstructorMarker)null);
    }
}
