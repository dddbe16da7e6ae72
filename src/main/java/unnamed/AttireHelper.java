/*
 * Builds clothing and luggage suggestions from a day's temperature range and a weather code, maps
 * weather codes to icon resources, and scans a list of city forecasts for temperature extremes.
 * recommendAttire averages the two temperatures and picks one of five temperature bands. It then
 * reads that band's texts from the caller's JSON table, keyed first by weather code and then by
 * band name. getWeatherIconRes is a pure lookup and the two temperature scans only read the list,
 * so the methods share no state and can be called in any order.
 */
package unnamed;

import com.telvono.travel.R;
import com.telvono.travel.entity.weather.AttireRecommend;
import com.telvono.travel.entity.weather.CityWeather;
import com.telvono.travel.entity.weather.WeatherEntity;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿衣/行囊推荐辅助类。
 */
public final class AttireHelper {
    /**
     * Shared instance; the class has no fields besides this one, so one instance serves every
     * caller.
     */
    public static final AttireHelper INSTANCE = new AttireHelper();

    /**
     * 根据最低/最高温度与天气 code 查表生成 AttireRecommend。
     * 口径：使用 (tempMin + tempMax) / 2 的均值作为代表气温。
     *
     * @param tempMin 最低气温
     * @param tempMax 最高气温
     * @param weatherCode 天气 code
     * @param weatherJson 包含穿搭/行李等配置的 JSON 表
     */
    public final AttireRecommend recommendAttire(Integer tempMin, Integer tempMax, String weatherCode, JSONObject weatherJson) throws JSONException {
        // A null or empty code returns the fixed stay-indoors tip with no tag, luggage, code or
        // level, and it does so before weatherJson is read, so weatherJson may be null on this
        // path.
        if (weatherCode == null || weatherCode.length() == 0) {
            return new AttireRecommend("小Voya 提示：当前天气不利于户外活动，存在安全风险，建议减少外出或选择室内活动。",
                    null, null, null, null, null, 0L, 126, null);
        }
        // If either temperature is missing the same tip is returned; this check must come before
        // the average below, where intValue on a null Integer would throw NullPointerException.
        if (tempMin == null || tempMax == null) {
            return new AttireRecommend("小Voya 提示：当前天气不利于户外活动，存在安全风险，建议减少外出或选择室内活动。",
                    null, null, null, null, null, 0L, 126, null);
        }
        // org.json's getJSONObject throws JSONException when the code has no entry or its value is
        // not an object, so an unknown code propagates an exception instead of returning the tip.
        JSONObject codeJson = weatherJson.getJSONObject(weatherCode);
        // Both inputs are whole degrees, so the average is always a whole or half degree: 3 and 8
        // give 5.5, and -2 and 1 give -0.5.
        double avg = (tempMax.intValue() + tempMin.intValue()) / 2.0;
        JSONObject rangeJson;
        String level;
        // Because avg moves in steps of 0.5, the gaps between 5.0 and 5.1 and between 25.0 and
        // 25.1 are never hit, and each avg lands in exactly one band; the band name is also the
        // key read from the code's entry.
        if (avg <= 5.0) {
            level = "cold";
            rangeJson = codeJson.getJSONObject("cold");
        } else if (5.1 <= avg && avg <= 12.0) {
            level = "cool";
            rangeJson = codeJson.getJSONObject("cool");
        } else if (25.1 <= avg && avg <= 30.0) {
            level = "hot";
            rangeJson = codeJson.getJSONObject("hot");
        } else if (avg > 30.0) {
            level = "torridity";
            rangeJson = codeJson.getJSONObject("torridity");
        } else {
            level = "comfortable";
            rangeJson = codeJson.getJSONObject("comfortable");
        }
        // The result takes its text, tag and luggage strings from the band entry and records the
        // code and band name; getString throws JSONException if any of those three keys is absent.
        if (rangeJson != null) {
            return new AttireRecommend(Objects.requireNonNull(rangeJson.getString("copy_writing")),
                    Objects.requireNonNull(rangeJson.getString("tag")),
                    Objects.requireNonNull(rangeJson.getString("luggage")), weatherCode, level, null, 0L, 96, null);
        }
        return new AttireRecommend("小Voya 提示：当前天气不利于户外活动，存在安全风险，建议减少外出或选择室内活动。",
                null, null, null, null, null, 0L, 126, null);
    }

    /**
     * Maps a weather code string to a mipmap icon id; null, any code without a case, and "999" all
     * get the unknown icon.
     */
    public final int getWeatherIconRes(String weatherCode) {
        if (weatherCode == null) {
            return R.mipmap.ic_weather_unknow;
        }
        // Each case matches the code's String hash and then confirms with equals, because
        // different strings can share a hash; a failed equals breaks out to the unknown icon.
        switch (weatherCode.hashCode()) {
            case 48625:
                if (weatherCode.equals("100")) {
                    return R.mipmap.ic_weather_sunny;
                }
                break;
            // Codes 101, 102 and 103 share the cloudy icon.
            case 48626:
                if (weatherCode.equals("101")) {
                    return R.mipmap.ic_weather_cloudy;
                }
                break;
            case 48627:
                if (weatherCode.equals("102")) {
                    return R.mipmap.ic_weather_cloudy;
                }
                break;
            case 48628:
                if (weatherCode.equals("103")) {
                    return R.mipmap.ic_weather_cloudy;
                }
                break;
            case 48629:
                if (weatherCode.equals("104")) {
                    return R.mipmap.ic_weather_overcast;
                }
                break;
            // Several 3xx codes share an icon; for example, 305, 309 and 314 all give light rain,
            // and 302 through 304 all give thunder shower.
            case 50547:
                if (weatherCode.equals("300")) {
                    return R.mipmap.ic_weather_rain_shower;
                }
                break;
            case 50548:
                if (weatherCode.equals("301")) {
                    return R.mipmap.ic_weather_rain_shower;
                }
                break;
            case 50549:
                if (weatherCode.equals("302")) {
                    return R.mipmap.ic_weather_thunder_shower;
                }
                break;
            case 50550:
                if (weatherCode.equals("303")) {
                    return R.mipmap.ic_weather_thunder_shower;
                }
                break;
            case 50551:
                if (weatherCode.equals("304")) {
                    return R.mipmap.ic_weather_thunder_shower;
                }
                break;
            case 50552:
                if (weatherCode.equals("305")) {
                    return R.mipmap.ic_weather_light_rain;
                }
                break;
            case 50553:
                if (weatherCode.equals("306")) {
                    return R.mipmap.ic_weather_middle_rain;
                }
                break;
            case 50554:
                if (weatherCode.equals("307")) {
                    return R.mipmap.ic_weather_heavy_rain;
                }
                break;
            case 50555:
                if (weatherCode.equals("308")) {
                    return R.mipmap.ic_weather_extremely_heavy_rain;
                }
                break;
            case 50556:
                if (weatherCode.equals("309")) {
                    return R.mipmap.ic_weather_light_rain;
                }
                break;
            case 50578:
                if (weatherCode.equals("310")) {
                    return R.mipmap.ic_weather_rainstorm;
                }
                break;
            case 50579:
                if (weatherCode.equals("311")) {
                    return R.mipmap.ic_weather_heavy_rainstorm;
                }
                break;
            case 50580:
                if (weatherCode.equals("312")) {
                    return R.mipmap.ic_weather_extremely_heavy_rainstorm;
                }
                break;
            case 50581:
                if (weatherCode.equals("313")) {
                    return R.mipmap.ic_weather_freezing_rain;
                }
                break;
            case 50582:
                if (weatherCode.equals("314")) {
                    return R.mipmap.ic_weather_light_rain;
                }
                break;
            case 50583:
                if (weatherCode.equals("315")) {
                    return R.mipmap.ic_weather_middle_rain;
                }
                break;
            case 50584:
                if (weatherCode.equals("316")) {
                    return R.mipmap.ic_weather_heavy_rain;
                }
                break;
            case 50585:
                if (weatherCode.equals("317")) {
                    return R.mipmap.ic_weather_rainstorm;
                }
                break;
            case 50586:
                if (weatherCode.equals("318")) {
                    return R.mipmap.ic_weather_heavy_rainstorm;
                }
                break;
            case 50835:
                if (weatherCode.equals("399")) {
                    return R.mipmap.ic_weather_rain;
                }
                break;
            // 404, 405 and 406 all give the sleet icon, and 408 through 410 reuse the light,
            // middle and heavy snow icons of 400 through 402.
            case 51508:
                if (weatherCode.equals("400")) {
                    return R.mipmap.ic_weather_light_snow;
                }
                break;
            case 51509:
                if (weatherCode.equals("401")) {
                    return R.mipmap.ic_weather_middle_snow;
                }
                break;
            case 51510:
                if (weatherCode.equals("402")) {
                    return R.mipmap.ic_weather_heavy_snow;
                }
                break;
            case 51511:
                if (weatherCode.equals("403")) {
                    return R.mipmap.ic_weather_blizzard;
                }
                break;
            case 51512:
                if (weatherCode.equals("404")) {
                    return R.mipmap.ic_weather_sleet;
                }
                break;
            case 51513:
                if (weatherCode.equals("405")) {
                    return R.mipmap.ic_weather_sleet;
                }
                break;
            case 51514:
                if (weatherCode.equals("406")) {
                    return R.mipmap.ic_weather_sleet;
                }
                break;
            case 51515:
                if (weatherCode.equals("407")) {
                    return R.mipmap.ic_weather_snow_shower;
                }
                break;
            case 51516:
                if (weatherCode.equals("408")) {
                    return R.mipmap.ic_weather_light_snow;
                }
                break;
            case 51517:
                if (weatherCode.equals("409")) {
                    return R.mipmap.ic_weather_middle_snow;
                }
                break;
            case 51539:
                if (weatherCode.equals("410")) {
                    return R.mipmap.ic_weather_heavy_snow;
                }
                break;
            case 51796:
                if (weatherCode.equals("499")) {
                    return R.mipmap.ic_weather_snow;
                }
                break;
            // Codes 505 and 506 have no case in this block and fall through to the unknown icon.
            case 52469:
                if (weatherCode.equals("500")) {
                    return R.mipmap.ic_weather_fog;
                }
                break;
            case 52470:
                if (weatherCode.equals("501")) {
                    return R.mipmap.ic_weather_fog;
                }
                break;
            case 52471:
                if (weatherCode.equals("502")) {
                    return R.mipmap.ic_weather_haze;
                }
                break;
            case 52472:
                if (weatherCode.equals("503")) {
                    return R.mipmap.ic_weather_sandstorm;
                }
                break;
            case 52473:
                if (weatherCode.equals("504")) {
                    return R.mipmap.ic_weather_dust;
                }
                break;
            case 52476:
                if (weatherCode.equals("507")) {
                    return R.mipmap.ic_weather_heavy_sandstorm;
                }
                break;
            case 52477:
                if (weatherCode.equals("508")) {
                    return R.mipmap.ic_weather_heavy_sandstorm;
                }
                break;
            case 52478:
                if (weatherCode.equals("509")) {
                    return R.mipmap.ic_weather_fog;
                }
                break;
            case 52500:
                if (weatherCode.equals("510")) {
                    return R.mipmap.ic_weather_fog;
                }
                break;
            case 52501:
                if (weatherCode.equals("511")) {
                    return R.mipmap.ic_weather_haze;
                }
                break;
            case 52502:
                if (weatherCode.equals("512")) {
                    return R.mipmap.ic_weather_haze;
                }
                break;
            case 52503:
                if (weatherCode.equals("513")) {
                    return R.mipmap.ic_weather_haze;
                }
                break;
            case 52504:
                if (weatherCode.equals("514")) {
                    return R.mipmap.ic_weather_fog;
                }
                break;
            case 52505:
                if (weatherCode.equals("515")) {
                    return R.mipmap.ic_weather_fog;
                }
                break;
            case 56313:
                if (weatherCode.equals("900")) {
                    return R.mipmap.ic_weather_hot;
                }
                break;
            case 56314:
                if (weatherCode.equals("901")) {
                    return R.mipmap.ic_weather_cold;
                }
                break;
            case 56601:
                // "999" uses the default icon
                break;
        }
        return R.mipmap.ic_weather_unknow;
    }

    /**
     * Returns the highest tempMax truncated to whole degrees; the running maximum starts at 0, so
     * an empty list, or one where every maximum is below zero, returns 0: -3 and -1 give 0, while
     * 5 and 12 give 12.
     */
    public final float maxTemperature(List<CityWeather> weatherList) {
        float result = 0f;

        // The list and its elements must be non-null; an entry with no weather or no tempMax is
        // skipped.
        for (CityWeather cityWeather : weatherList) {
            WeatherEntity weatherEntity = cityWeather.getWeather();
            if (weatherEntity != null) {
                Number number = weatherEntity.getTempMax();
                if (number != null) {
                    // intValue drops any fraction, so 12.9 counts as 12 and -0.5 as 0.
                    float curTemp = number.intValue();
                    if (curTemp > result) {
                        result = curTemp;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the lowest tempMin that is zero or below, as a float, and 0 when the list is empty
     * or no minimum is zero or below; the running value starts at 0 and can never become positive.
     */
    public final float minTemperature(List<CityWeather> weatherList) {
        int result = 0;

        for (CityWeather cityWeather : weatherList) {
            WeatherEntity weatherEntity = cityWeather.getWeather();
            if (weatherEntity != null) {
                Number number = weatherEntity.getTempMin();
                if (number != null) {
                    int curTemp = number.intValue();

                    // A non-negative running value is replaced by any non-positive reading, which
                    // is how the first minimum at or below zero is taken in.
                    if (result >= 0 && curTemp <= 0) {
                        result = curTemp;
                    } else if (result <= 0 && curTemp <= 0) {
                        if (Math.abs(result) < Math.abs(curTemp)) {
                            result = curTemp;
                        }
                    } else if (result >= 0 && curTemp >= 0 && Math.abs(result) >= Math.abs(curTemp)) {
                        result = curTemp;
                    }
                }
            }
        }
        // Trace for 4, -2, -6: 4 matches no branch, -2 enters by the first branch and -6 replaces
        // it by the second, giving -6.
        return result;
    }
}
