/*
 * Extends a traffic entry with departure and arrival travel records and an optional stored
 * distance, and builds display values from them. The type code drives the label, the icon and how
 * getDistance starts its text: flights look up the airline name in the bundled airlines.json
 * asset, and trains add the code. getDistance uses the stored distance when it is positive and
 * otherwise measures between the two records. It shows kilometres only when both records are set
 * and the result is positive. Images live in the parent as a JSON string, which getImageList and
 * setImagesList convert to and from a list.
 */
package com.telvono.travel.entity.travel.record;

import android.text.SpannableStringBuilder;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.traffic.AirLineEntity;
import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AssetUtils;
import unnamed.CoordinateChecker;
import unnamed.JsonHelper;
import unnamed.MoneyFormatter;
import unnamed.SpanTextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TravelTrafficRecordEntity extends TravelTrafficEntity {

	private TravelRecordEntity depRecord;
	private TravelRecordEntity arrRecord;
	/**
	 * Distance in metres set by the caller; zero or below makes getDistance measure between the
	 * two records instead.
	 */
	private int trafficDistance;

	public TravelTrafficRecordEntity() {
		// Mask 3 sets both bits, so both records start null.
		this(null, null, 3, null);
	}

	public TravelTrafficRecordEntity(TravelRecordEntity depRecord, TravelRecordEntity arrRecord) {
		// 8388607 is 2^23 − 1, one bit for each of the 23 arguments before it, so every
		// placeholder passed here has its bit set.
		super(null, null, null, 0, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, 0L, null, null, 8388607, null);
		this.depRecord = depRecord;
		this.arrRecord = arrRecord;
	}

	/**
	 * An empty code returns the placeholder string. Otherwise up to the first two characters of
	 * the code are taken below. airlines.json is read and parsed
	 * again on every call.
	 */
	private final String getAirLineInfo() {
		String code = getCode();
		if (code.length() == 0) {
			return TravelApplication.Companion.getContext().getString(R.string.title_flight_no_model);
		}
		String readAsset = AssetUtils.readAsset(TravelApplication.Companion.getContext(), "airlines.json");
		List list = (List) JsonHelper.gson.fromJson(readAsset, new AirLineListType().getType());
		// The first two characters of the flight code identify the airline
		String substring = getCode().substring(0, Math.min(2, getCode().length()));
		// Stays empty when no airline matches, so the result then starts with a space, e.g. "
		// ZZ123".
		String name = "";
		if (list != null) {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				AirLineEntity airLineEntity = (AirLineEntity) it.next();
				String code3 = airLineEntity.getCode();
				// Both sides are lower-cased with Locale.ROOT, so the match ignores case without
				// depending on the device locale, e.g. flight code "ca1234" matches airline code
				// "CA".
				Locale locale = Locale.ROOT;
				String lowerCase = code3.toLowerCase(locale);
				String lowerCase2 = substring.toLowerCase(locale);
				if (lowerCase.equals(lowerCase2)) {
					name = airLineEntity.getName();
					break;
				}
			}
		}
		return name + " " + getCode();
	}

	public final TravelRecordEntity getArrRecord() {
		return this.arrRecord;
	}

	public final String getBriefText() {
		String briefText;
		// Blank unless both places are non-empty; the format resource receives departure first,
		// then arrival.
		if (getDepPlace().length() <= 0 || getArrPlace().length() <= 0) {
			briefText = "";
		} else {
			briefText = TravelApplication.Companion.getContext().getString(R.string.format_from_to, getDepPlace(), getArrPlace());
		}
		return briefText;
	}

	public final TravelRecordEntity getDepRecord() {
		return this.depRecord;
	}

	public final SpannableStringBuilder getDistance() {
		String typeName;
		// Type 0 labels with airline name and code, type 1 with the type label and code, any other
		// type with the label alone.
		if (getType() == 0) {
			typeName = getAirLineInfo();
		} else if (getType() == 1) {
			typeName = getTypeName() + " " + getCode();
		} else {
			typeName = getTypeName();
		}
		TravelRecordEntity travelRecordEntity = this.depRecord;
		// Without both records no distance is shown, even when trafficDistance is set.
		if (travelRecordEntity != null) {
			TravelRecordEntity travelRecordEntity2 = this.arrRecord;
			if (travelRecordEntity2 != null) {
				int distance = this.trafficDistance;
				// Fall back to the distance between the two records when none was set
				double distanceBetween = distance <= 0 ? CoordinateChecker.distance(travelRecordEntity, travelRecordEntity2) : distance;
				// A non-positive result leaves just the label.
				if (distanceBetween > 0.0d) {
					// Metres become kilometres before rounding, e.g. 12345 gives 12.345 going into
					// the call.
					double formatDecimal = MoneyFormatter.roundHalfUpDefault(distanceBetween / 1000.0d, 0, 1, null);
					// The text reads label, three spaces, arrow icon, three spaces, then the value
					// followed by KM.
					SpanTextBuilder.Builder of = SpanTextBuilder.of(TravelApplication.Companion.getContext(), typeName).append("   ").appendIcon(R.drawable.ic_arrow_right_gray);
					of.append("   " + formatDecimal + "KM");
					return of.build();
				}
				return new SpannableStringBuilder(typeName);
			}
		}
		return new SpannableStringBuilder(typeName);
	}

	public final int getIcon() {
		// Uses the same type numbering as getTypeName; any value outside 0 to 6 gets the generic
		// icon.
		switch (getType()) {
			case 0:
				return R.mipmap.ic_vehicle_plane;
			case 1:
				return R.mipmap.ic_vehicle_train;
			case 2:
				return R.mipmap.ic_vehicle_drive;
			case 3:
				return R.mipmap.ic_vehicle_car;
			case 4:
				return R.mipmap.ic_vehicle_steamer;
			case 5:
				return R.mipmap.ic_vehicle_cycling;
			case 6:
				return R.mipmap.ic_vehicle_walk;
			default:
				return R.mipmap.ic_vehicle_other;
		}
	}

	public final List<ImageEntity> getImageList() {
		// An empty JSON string yields a new empty list instead of a parse.
		if (getImages().length() == 0) {
			return new ArrayList<>();
		}
		// Parses the JSON array that setImagesList stores.
		return (List) JsonHelper.gson.fromJson(getImages(), new TrafficRecordImageListType().getType());
	}

	public final int getTrafficDistance() {
		return this.trafficDistance;
	}

	public final String getTypeName() {
		String typeName;
		int type = getType();
		if (type == 0) {
			typeName = "航班";
		} else if (type == 1) {
			typeName = "铁路";
		} else if (type == 2) {
			typeName = "自驾";
		} else if (type == 3) {
			typeName = "汽车";
		} else if (type == 4) {
			typeName = "轮船";
		} else if (type == 5) {
			typeName = "骑行";
		} else {
			// Type 6 has its own label; any value outside 0 to 6 gets the fallback label.
			typeName = type == 6 ? "步行" : "其他";
		}
		return typeName;
	}

	public final void setArrRecord(TravelRecordEntity travelRecordEntity) {
		this.arrRecord = travelRecordEntity;
	}

	public final void setDepRecord(TravelRecordEntity travelRecordEntity) {
		this.depRecord = travelRecordEntity;
	}

	public final void setImagesList(List<ImageEntity> images) {
		// Throws NullPointerException when images is null.
		images.getClass();
		String images2 = JsonHelper.gson.toJson(images);
		// A null result from Gson is stored as an empty string, which getImageList treats as no
		// images.
		setImages(images2 == null ? "" : images2);
	}

	public final void setTrafficDistance(int trafficDistance) {
		this.trafficDistance = trafficDistance;
	}

	// Each set bit in mask replaces the matching argument with its default
	public TravelTrafficRecordEntity(TravelRecordEntity travelRecordEntity, TravelRecordEntity travelRecordEntity2, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : travelRecordEntity, (mask & 2) != 0 ? null : travelRecordEntity2);
	}
}
