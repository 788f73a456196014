/*
 * A plain holder for one row of dialling-code data: an id, country and city names, an int code,
 * and String city and ISD codes. Every field is read and written through getters and setters with
 * no checks. The search listeners display getCode.
 */
package com.zaldetec.my.caller.id;

public class CodeEntry {

    int id;
    String country,city;
    String cityCode,isdCode;
    int code;

    public CodeEntry(){

    }

    /**
     * The arguments come in the order id, country, city, code, cityCode, isdCode, which differs
     * from the order the fields are declared in.
     */
    public CodeEntry(int id,String country, String city, int code, String cityCode, String isdCode){
        this.id = id;
        this.country = country;
        this.city = city;
        this.code = code;
        this.cityCode = cityCode;
        this.isdCode = isdCode;
    }

    /**
     * Sets only city and code; id stays 0 and the other strings stay null.
     */
    public CodeEntry(String city, int code) {
        this.city = city;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getIsdCode() {

        return isdCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getId() {
        return id;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }
}
