/*
 * Runs AMap POI searches through one shared PoiSearch and turns the results into LocationAddress
 * lists. All state is static: the PoiSearch, the latest query, the page size and an address
 * waiting to be put first. searchNearby builds a keyword-less query for a 1000-metre circle and
 * calls search. search sets paging, creates or reuses the PoiSearch with poiSearchListener
 * attached, applies or clears the bound and starts an asynchronous search. onPoiSearched drops
 * results of an older query, builds one LocationAddress per POI and moves any pending address to
 * the front.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.telvono.travel.entity.map.AreaInfo;
import com.telvono.travel.entity.map.LocationAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PoiSearchManager {

    /**
     * Instance methods are reached through this constant, but every field they touch is static and
     * shared.
     */
    public static final PoiSearchManager INSTANCE = new PoiSearchManager();

    /**
     * Created on the first search and set back to null only by release.
     */
    public static PoiSearch poiSearch = (PoiSearch) null;

    /**
     * Holds the query from the last searchNearby call; onPoiSearched compares incoming results
     * with it, and release resets it to null.
     */
    public static PoiSearch.Query query = (PoiSearch.Query) null;

    /**
     * Values of zero or below make search fall back to 20.
     */
    public static int pageSize = 20;

    /**
     * Consumed by the next non-empty onPoiSearched result, which puts it first and then resets it
     * to null.
     */
    public static LocationAddress currentAddress = (LocationAddress) null;

    public final void release() {
        // Detaching the listener first keeps a search still running on the old PoiSearch from
        // reaching poiSearchListener.
        PoiSearch current = poiSearch;
        if (current != null) {
            current.setOnPoiSearchListener(null);
        }

        PoiSearchManager.poiSearch = (PoiSearch) null;
        PoiSearchManager.query = (PoiSearch.Query) null;
    }

    public final void searchNearby(double latitude, double longitude) {
        // The static query is set before searching because onPoiSearched checks results against
        // it.
        query = new PoiSearch.Query("", "", "");
        PoiSearch.Query newQuery = query;
        // Set on the shared query object itself, so getCurrentQuery sees the same setting.
        newQuery.setExtensions("all");

        // The circle is centred on the given point with a radius of 1000 metres.
        search(query, new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
    }

    /**
     * Both parameters may be null. A null query skips the paging setup, and a null bound clears
     * any bound left from an earlier search.
     */
    public final void search(final PoiSearch.Query query, final PoiSearch.SearchBound bound) {
        try {
            // E.g. pageSize 0 or -5 gives pages of 20, while pageSize 30 gives pages of 30.
            if (pageSize <= 0) {
                if (query != null) {
                    query.setPageSize(20);
                }
            } else {
                if (query != null)
                    query.setPageSize(pageSize);
            }


            // Every search restarts at page 0, so paging from earlier searches never carries over.
            if (query != null)
                query.setPageNum(0);
            // The first search creates the PoiSearch with the application context and attaches the
            // listener once. Later searches only swap the query, keeping the same object and
            // listener.
            if (poiSearch == null) {
                poiSearch = new PoiSearch(TravelApplication.Companion.getContext(), query);
                poiSearch.setOnPoiSearchListener(poiSearchListener);
            } else {
                PoiSearch current = poiSearch;

                if (current != null) {
                    current.setQuery(query);
                }

            }

            if (bound != null) {
                PoiSearch current = poiSearch;

                if (current != null) {
                    current.setBound(bound);
                }

            } else {
                // Clearing the bound keeps a search without one from inheriting the previous
                // circle.
                PoiSearch current = poiSearch;

                if (current != null) {
                    current.setBound((PoiSearch.SearchBound) null);
                }

            }

            PoiSearch current = poiSearch;

            if (current != null) {
                // Returns at once; results arrive in poiSearchListener.
                current.searchPOIAsyn();
            }
        } catch (Throwable thrown) {
            // Through rethrow, a checked exception from the try block leaves search unchanged and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    public static final LocationAddress getCurrentAddress() {
        return currentAddress;
    }

    public static final void setCurrentAddress(LocationAddress address) {
        currentAddress = address;
    }

    // No callback is registered, so this always yields null.
    public static final PoiSearchCallback getPoiSearchCallback() {
        return (PoiSearchCallback) null;
    }

    // No callback is registered, so this always yields null.
    public static final ItemSearchCallback getItemSearchCallback() {
        return (ItemSearchCallback) null;
    }

    public static final PoiSearch.Query getCurrentQuery() {
        return query;
    }

    /**
     * Receives both single-item and list results from the shared PoiSearch, and every path ends by
     * calling a callback getter.
     */
    public static final PoiSearch.OnPoiSearchListener poiSearchListener =
            (new PoiSearch.OnPoiSearchListener() {

                @Override
                public void onPoiItemSearched(PoiItem item, int resultCode) {
                    // Only result code 1000, with a non-null item that has a POI id, goes on to
                    // build address text and photo entities.
                    if (resultCode != 1000) {
                        PoiSearchManager.getItemSearchCallback();
                    } else if (item == null) {
                        PoiSearchManager.getItemSearchCallback();
                    } else if (item.getPoiId() == null) {
                        PoiSearchManager.getItemSearchCallback();
                    } else {
                        item.getLatLonPoint();
                        String snippet = item.getSnippet();
                        if (snippet != null) {
                            // The snippet is cut at the first ';' only when that ';' is not at
                            // position 0. E.g. "12 Main St;Gate 3" becomes "12 Main St", while
                            // ";Gate 3" stays whole.
                            int separatorIndex = StringUtils.indexOf(snippet, ";", 0, false, 6, null);
                            if (separatorIndex > 0) {
                                snippet = snippet.substring(0, separatorIndex);
                            }
                        }

                        String provinceName = item.getProvinceName();
                        String cityName = item.getCityName();
                        String adName = item.getAdName();
                        // True only for a non-empty province equal to the city, e.g. both "X"; the
                        // builders then write that name once instead of twice.
                        boolean sameProvinceAndCity = provinceName != null && provinceName.length() != 0
                                && Objects.equals(provinceName, cityName);

                        if (provinceName == null || snippet == null
                                || !StringsKt.contains(snippet, provinceName, false)) {
                            if (cityName != null && snippet != null
                                    && StringsKt.contains(snippet, cityName, false)) {
                                new StringBuilder().append(provinceName).append(snippet);
                            } else if (adName != null && snippet != null
                                    && StringsKt.contains(snippet, adName, false)) {
                                StringBuilder builder = new StringBuilder();
                                if (!sameProvinceAndCity) {
                                    builder.append(provinceName);
                                }
                                builder.append(cityName).append(snippet);
                            } else {
                                StringBuilder builder = new StringBuilder();
                                if (!sameProvinceAndCity) {
                                    builder.append(provinceName);
                                }
                                builder.append(cityName).append(adName).append(snippet);
                            }
                        }

                        List<LocationPhotoEntity> photoEntities = new ArrayList<>();
                        for (Photo photo : item.getPhotos()) {
                            // Each photo needs a non-null title and URL; otherwise requireNonNull
                            // throws and the whole handler stops.
                            photoEntities.add(new LocationPhotoEntity(Objects.requireNonNull(photo.getTitle()),
                                    Objects.requireNonNull(photo.getUrl())));
                        }

                        PoiSearchManager.getItemSearchCallback();
                    }

                }

                @Override
                public void onPoiSearched(PoiResult result, int resultCode) {

                    // Any code other than 1000 ends here without building addresses.
                    if (resultCode != 1000) {
                        PoiSearchManager.getPoiSearchCallback();
                        return;
                    }
                    // A null result, or a result without a query, also ends here.
                    PoiSearch.Query resultQuery = result != null ? result.getQuery() : null;
                    if (resultQuery == null) {
                        PoiSearchManager.getPoiSearchCallback();
                        return;
                    }
                    String queryStr = resultQuery.getQueryString();
                    PoiSearch.Query currentQuery = PoiSearchManager.getCurrentQuery();
                    // A result is dropped only when both its query string and its city differ from
                    // the current query. E.g. current "cafe" in city C with result "park" in city
                    // C is still kept. After release the current query is null, so a result with a
                    // non-null string and city is dropped.
                    if (!Objects.equals(queryStr, currentQuery != null ? currentQuery.getQueryString() : null)) {
                        PoiSearch.Query latestQuery = PoiSearchManager.getCurrentQuery();
                        if (!Objects.equals(latestQuery != null ? latestQuery.getCity() : null, resultQuery.getCity())) {
                            PoiSearchManager.getPoiSearchCallback();
                            return;
                        }
                    }

                    ArrayList<PoiItem> poiItemList = result.getPois();
                    // A null or empty POI list skips to the final callback getter with no
                    // addresses.
                    if (poiItemList != null && !poiItemList.isEmpty()) {
                        List<LocationAddress> addresses = new ArrayList<>();
                        for (PoiItem it : poiItemList) {
                            LatLonPoint latLonPoint = it.getLatLonPoint();
                            String snippet = it.getSnippet();
                            if (snippet != null) {
                                int separatorIndex = StringUtils.indexOf(snippet, ";", 0, false, 6, null);
                                if (separatorIndex > 0) {
                                    snippet = snippet.substring(0, separatorIndex);
                                }
                            }

                            String provinceName = it.getProvinceName();
                            String cityName = it.getCityName();
                            String adName = it.getAdName();
                            boolean sameProvinceAndCity = provinceName != null && provinceName.length() != 0
                                    && Objects.equals(provinceName, cityName);

                            // Builds the display address. A snippet naming the province is kept;
                            // one naming the city gets the province in front. One naming the
                            // district gets the city in front, with the province before it unless
                            // it equals the city; any other gets province, city and district in
                            // front. E.g. province P, city C, district D and snippet "1 Road" give
                            // "PCD1 Road".
                            if (provinceName != null && snippet != null
                                    && StringsKt.contains(snippet, provinceName, false)) {
                                // The snippet already holds the province, so it stays as it is.
                            } else if (cityName != null && snippet != null
                                    && StringsKt.contains(snippet, cityName, false)) {
                                snippet = provinceName + snippet;
                            } else if (adName != null && snippet != null
                                    && StringsKt.contains(snippet, adName, false)) {
                                StringBuilder builder = new StringBuilder();
                                if (!sameProvinceAndCity) {
                                    builder.append(provinceName);
                                }
                                snippet = builder.append(cityName).append(snippet).toString();
                            } else {
                                StringBuilder builder = new StringBuilder();
                                if (!sameProvinceAndCity) {
                                    builder.append(provinceName);
                                }
                                snippet = builder.append(cityName).append(adName).append(snippet).toString();
                            }

                            List<LocationPhotoEntity> photoList = new ArrayList<>();
                            for (Photo photo : it.getPhotos()) {
                                photoList.add(new LocationPhotoEntity(Objects.requireNonNull(photo.getTitle()),
                                        Objects.requireNonNull(photo.getUrl())));
                            }

                            Double latitude = latLonPoint.getLatitude();
                            Double longitude = latLonPoint.getLongitude();
                            String title = it.getTitle();
                            // snippet cannot be null here because the final branch always builds a
                            // string; an empty snippet falls back to the POI title.
                            if (snippet.length() == 0) {
                                snippet = it.getTitle();
                            }
                            String provinceCode = it.getProvinceCode();
                            String cityCode = it.getCityCode();
                            String districtName = it.getAdName();
                            String adCode = it.getAdCode();
                            // Rating and opening time come from the POI extension data, and
                            // NumberParser converts the rating text to a double.
                            double rating = NumberParser.toDouble(it.getPoiExtension().getmRating());
                            String openTime = it.getPoiExtension().getOpentime();
                            String typeDes = it.getTypeDes();
                            String poiId = it.getPoiId();
                            AreaInfo areaInfo = AppPrefs.INSTANCE.getMapRangeNew();
                            // A null JSON result is replaced with an empty string, so
                            // LocationAddress always receives text.
                            String photosJson = JsonHelper.INSTANCE.toJson(photoList);
                            if (photosJson == null) {
                                photosJson = "";
                            }
                            // The checked flag is computed from the province name by
                            // CoordinateChecker.
                            boolean checked = CoordinateChecker.INSTANCE.check(it.getProvinceName());
                            String tel = it.getTel();
                            String website = it.getWebsite();
                            // Arguments are positional, so their order must match the
                            // LocationAddress constructor; districtName repeats getAdName.
                            addresses.add(new LocationAddress(latitude, longitude, title, snippet, provinceName,
                                    provinceCode, cityName, cityCode, districtName, adCode, rating, openTime, typeDes,
                                    poiId, areaInfo, photosJson, checked, tel, website));
                        }

                        // With a pending address, the entry at ListUtils.lastIndex is removed and
                        // the pending address goes first, so the size stays the same. E.g. 20 POIs
                        // become the pending address plus the first 19. The list is non-empty here
                        // because empty lists were filtered out above, and clearing the address
                        // limits it to one batch.
                        LocationAddress pendingAddress = PoiSearchManager.getCurrentAddress();
                        if (pendingAddress != null) {
                            addresses.remove(ListUtils.lastIndex(addresses));
                            addresses.add(0, pendingAddress);
                            PoiSearchManager.setCurrentAddress((LocationAddress) null);
                        }

                        PoiSearchManager.getPoiSearchCallback();
                        return;
                    }

                    PoiSearchManager.getPoiSearchCallback();
                }
    });

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so the call site can write throw rethrow(x); the
        // method itself always throws and never returns.
        throw (T) thrown;
    }

    /**
     * Neither callback interface declares any methods.
     */
    public interface PoiSearchCallback {
    }

    public interface ItemSearchCallback {

    }
}
