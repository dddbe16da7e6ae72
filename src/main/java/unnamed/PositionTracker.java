/*
 * Keeps one shared tracker that turns a location request into a LocationResult. locate rejects a
 * request whose location is less than 10.0 from the last handled one. It then collects a Wi-Fi
 * snapshot and a cell list from the two caches. If both are null it returns null. Otherwise it
 * updates the location cache and has the history store build the result. Both outcomes past the
 * distance check record the request's location and elapsed-realtime time. locate takes no lock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PositionTracker {
    /**
     * Volatile is required for double-checked locking: without it, another thread could see a
     * reference to a partly constructed tracker.
     */
    public static volatile PositionTracker instance;
    public static Object lock = new Object();

    public WifiCache wifiCache = new WifiCache();
    public CellCache cellCache = new CellCache();
    
    public GeoLocation locationCache = new GeoLocation();
    public GeoLocation lastLocation;
    public HistoryStore historyStore = new HistoryStore();
    public long lastRequestTime;
    
    public static final class LocationRequest {
        public GeoLocation location;
        public long timestamp;
        public List wifis;
        public List cells;
        public byte source;
        public String provider;
        public long elapsedTime;
        public boolean useCache;
        public boolean forceRefresh;
        public long accuracy;
    }

    /**
     * The outer check skips locking once the instance exists. The inner check keeps two racing
     * threads from both constructing one.
     */
    public static PositionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PositionTracker();
                }
            }
        }
        return instance;
    }

    public final LocationResult locate(LocationRequest req) {
        LocationResult result = null;
        if (req == null) {
            return null;
        }

        // Wall-clock time goes to the cell cache and the location update. Elapsed realtime, which
        // is monotonic, is what lastRequestTime stores.
        long now = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        // Reading the field once keeps the comparison on one value even if lastLocation changes
        // meanwhile. For example, a request at distance 7 from it returns null and changes no
        // state.
        GeoLocation lastLoc = lastLocation;

        // Ignore requests that are too close to the last handled location
        if ((lastLoc != null) && !(req.location.distanceTo(lastLoc) >= 10.0)) {
            return null;
        }

        WifiCache.Snapshot biased =
                wifiCache.collect(
                        req.location,
                        req.forceRefresh,
                        req.source,
                        req.provider,
                        req.cells);
        
        List cb = cellCache.collect(req.location, req.wifis, req.useCache, req.elapsedTime, now);

        // The location and time are still recorded, so the next request is measured against this
        // one.
        if ((biased == null) && (cb == null)) {
            lastLocation = req.location;
            lastRequestTime = elapsed;
            return null;
        }

        LocationUpdater.update(locationCache, req.location, req.accuracy, now);

        // The result is built with code 0 and the updated location cache.
        result = new LocationResult(0, historyStore.build(locationCache, biased, req.timestamp, cb));

        lastLocation = req.location;
        lastRequestTime = elapsed;

        return result;
    }
}
