/*
 * Holds one city record as plain mutable string fields: codes, names, several spellings, country,
 * introduction, type, timestamps and an image, each with a getter and setter. The three
 * constructors chain into the full one. The no-argument form passes a mask with every bit set to
 * the masked form, which swaps each argument for an empty string, so a default instance has no
 * null fields. getIntroduction is the only member that computes anything, and it derives its text
 * from briefIntroduction afresh on each call.
 */
package com.telvono.travel.entity.find;

import java.util.List;

import unnamed.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FindCityResp {
   private String code;
   private String pCode;
   private String name;
   private String cName;
   private String py;
   private String sp;
   private String jp;
   private String qp;
   private String latinName;
   private String country;
   private String briefIntroduction;
   private String type;
   /**
    * createTime and updateTime are kept as unparsed strings; nothing here checks their format.
    */
   private String createTime;
   private String updateTime;
   private String img;

   public final String getBriefIntroduction() {
      return this.briefIntroduction;
   }

   public final String getCName() {
      return this.cName;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getCreateTime() {
      return this.createTime;
   }

   public final String getImg() {
      return this.img;
   }

   // First space-separated part of the brief introduction
   public final String getIntroduction() {
      // The split runs each time the getter is called and nothing is cached, so the result follows
      // any later setBriefIntroduction call. The delimiter is a single space.
      List parts = (List)StringUtils.split(this.briefIntroduction, new String[]{" "}, false, 0, 6, (Object)null);
      // An empty list gives the empty string instead of an IndexOutOfBoundsException from get(0).
      // Otherwise the first element is cast to String and returned.
      return !parts.isEmpty() ? (String)parts.get(0) : "";
   }

   public final String getJp() {
      return this.jp;
   }

   public final String getLatinName() {
      return this.latinName;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPCode() {
      return this.pCode;
   }

   public final String getPy() {
      return this.py;
   }

   public final String getQp() {
      return this.qp;
   }

   public final String getSp() {
      return this.sp;
   }

   public final String getType() {
      return this.type;
   }

   public final String getUpdateTime() {
      return this.updateTime;
   }

   public final void setBriefIntroduction(String briefIntroduction) {
      this.briefIntroduction = briefIntroduction;
   }

   public final void setCName(String cName) {
      this.cName = cName;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setCountry(String country) {
      this.country = country;
   }

   public final void setCreateTime(String createTime) {
      this.createTime = createTime;
   }

   public final void setImg(String img) {
      this.img = img;
   }

   public final void setJp(String jp) {
      this.jp = jp;
   }

   public final void setLatinName(String latinName) {
      this.latinName = latinName;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPCode(String pCode) {
      this.pCode = pCode;
   }

   public final void setPy(String py) {
      this.py = py;
   }

   public final void setQp(String qp) {
      this.qp = qp;
   }

   public final void setSp(String sp) {
      this.sp = sp;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
   }

   /**
    * Stores each argument exactly as given, null included, with no validation or trimming; it is
    * the only constructor that assigns fields directly.
    */
   public FindCityResp(String code, String pCode, String name, String cName, String py, String sp, String jp, String qp, String latinName, String country, String briefIntroduction, String type, String createTime, String updateTime, String img) {
      super();
      this.code = code;
      this.pCode = pCode;
      this.name = name;
      this.cName = cName;
      this.py = py;
      this.sp = sp;
      this.jp = jp;
      this.qp = qp;
      this.latinName = latinName;
      this.country = country;
      this.briefIntroduction = briefIntroduction;
      this.type = type;
      this.createTime = createTime;
      this.updateTime = updateTime;
      this.img = img;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public FindCityResp(String code, String pCode, String name, String cName, String py, String sp, String jp, String qp, String latinName, String country, String briefIntroduction, String type, String createTime, String updateTime, String img, int mask, DefaultConstructorMarker marker) {
      // Bit value 2^k stands for the k-th parameter in declaration order, from 1 for code up to
      // 16384 for img. A set bit replaces that argument with "" and a clear bit keeps it. Example:
      // mask 5 is 1 + 4, so code and name become "" and the other thirteen arguments pass through
      // unchanged. marker is never read; it only gives this constructor its own signature.
      this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : pCode, (mask & 4) != 0 ? "" : name,
            (mask & 8) != 0 ? "" : cName, (mask & 16) != 0 ? "" : py, (mask & 32) != 0 ? "" : sp,
            (mask & 64) != 0 ? "" : jp, (mask & 128) != 0 ? "" : qp, (mask & 256) != 0 ? "" : latinName,
            (mask & 512) != 0 ? "" : country, (mask & 1024) != 0 ? "" : briefIntroduction,
            (mask & 2048) != 0 ? "" : type, (mask & 4096) != 0 ? "" : createTime,
            (mask & 8192) != 0 ? "" : updateTime, (mask & 16384) != 0 ? "" : img);
   }

   public FindCityResp() {
      // 32767 is 2^15 − 1, so all fifteen bits are set and every null passed here is replaced by
      // "" before the full constructor stores it.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 32767, (DefaultConstructorMarker)null);
   }
}
