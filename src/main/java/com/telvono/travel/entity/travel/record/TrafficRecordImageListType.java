/*
 * Gson type token for List<ImageEntity>, used by getImageList to parse the stored images JSON
 * string.
 */
package com.telvono.travel.entity.travel.record;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.travel.ImageEntity;

import java.util.List;

public final class TrafficRecordImageListType extends TypeToken<List<ImageEntity>> {
}
