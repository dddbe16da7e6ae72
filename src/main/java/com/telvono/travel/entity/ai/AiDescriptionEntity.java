/*
 * Describes the destinations of an AI plan: a type, a list of cities, an introduction, food text
 * and per-address introductions. All fields are final. The no-argument constructor passes mask 31,
 * which sets every bit and so leaves all five fields null. getCityString is the only derived
 * value, joining citys into one display string.
 */
package com.telvono.travel.entity.ai;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiDescriptionEntity {

    private final List<AIAddressIntroduceEntity> addressIntroduce;

    private final List<String> citys;

    private final String food;

    private final String introduce;

    private final String type;

    public AiDescriptionEntity() {
        this(null, null, null, null, null, 31, null);
    }

    public AiDescriptionEntity(String type, List<String> citys, String introduce, String food, List<AIAddressIntroduceEntity> addressIntroduce) {
        this.type = type;
        this.citys = citys;
        this.introduce = introduce;
        this.food = food;
        this.addressIntroduce = addressIntroduce;
    }

    public final List<AIAddressIntroduceEntity> getAddressIntroduce() {
        return this.addressIntroduce;
    }

    // Joins the city names with the ideographic comma.
    public final String getCityString() {
        // A null or empty citys list leaves this empty string as the result.
        String result = "";
        List<String> list = this.citys;
        if (list != null) {
            for (String city : list) {
                StringBuilder sb = new StringBuilder();
                sb.append(result);
                // The separator is prepended only once result is non-empty, so [A, B, C] gives
                // A、B、C. Because the test is on result's length, an empty first name means the
                // second name gets no leading separator.
                if (result.length() > 0) {
                    city = (char) 12289 + city;
                }
                sb.append(city);
                result = sb.toString();
            }
        }
        return result;
    }

    public final List<String> getCitys() {
        return this.citys;
    }

    public final String getFood() {
        return this.food;
    }

    public final String getIntroduce() {
        return this.introduce;
    }

    public final String getType() {
        return this.type;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiDescriptionEntity(
            String type,
            List citys,
            String introduce,
            String food,
            List addressIntroduce,
            int mask,
            DefaultConstructorMarker marker) {
        // Every bit maps to null, which is also the value a caller can pass directly. Omitting an
        // argument and passing null therefore give the same field value.
        this((mask & 1) != 0 ? null : type,
                (mask & 2) != 0 ? null : citys,
                (mask & 4) != 0 ? null : introduce,
                (mask & 8) != 0 ? null : food,
                (mask & 16) != 0 ? null : addressIntroduce);
    }
}
