/*
 * An immutable summary of a planned trip: city, country, number of days, number of people and an
 * integer amount of money. The constructor stores the values without checking them, so zero,
 * negative or null values are kept as given.
 */
package com.telvono.travel.entity.ai;

public final class BoxInfoEntity {
    private final String city;
    private final String country;
    private final int days;
    private final int peopleNum;
    private final int money;

    public BoxInfoEntity(String city, String country, int days, int peopleNum, int money) {
        this.city = city;
        this.country = country;
        this.days = days;
        this.peopleNum = peopleNum;
        this.money = money;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getMoney() {
        return this.money;
    }

    public final int getPeopleNum() {
        return this.peopleNum;
    }
}
