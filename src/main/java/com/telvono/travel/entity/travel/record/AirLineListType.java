/*
 * Gson type token for List<AirLineEntity>, used when getAirLineInfo parses airlines.json.
 */
package com.telvono.travel.entity.travel.record;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.traffic.AirLineEntity;

import java.util.List;

public final class AirLineListType extends TypeToken<List<AirLineEntity>> {
}
