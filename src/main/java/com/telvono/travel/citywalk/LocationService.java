/*
 * Records a walk while a client is bound. Binding resets the walk entity and starts three things:
 * continuous AMap location updates, a one-second duration ticker on the main looper and a
 * step-counter listener. Each successful location updates speed, altitude and the bounding box.
 * Accepted locations are gathered in points, smoothed in batches of five and appended to the
 * entity's route together with the batch distance. Each change goes to the registered
 * ILocationCallback listeners, and the route is sent as the whole entity in JSON. walkState is 1
 * while recording and 2 while paused: setPaused switches it and stops or restarts updates, and the
 * ticker and step listener read it to decide what to count.
 */
package com.telvono.travel.citywalk;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.telvono.travel.entity.map.CityWalkEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

import unnamed.ILocationCallback;
import unnamed.JsonHelper;
import unnamed.ListUtils;
import unnamed.LocationFilter;
import unnamed.LocationNotifier;
import unnamed.LocationNotifierImpl;
import unnamed.NetworkChecker;
import unnamed.PathSmoother;
import unnamed.ToastUtils2;
import unnamed.UnitValue;
import unnamed.WakeLockManager;

public final class LocationService extends NotiService {
    /**
     * Initialised with the app context on bind; it hears about every location result and error.
     */
    public final LocationNotifier notifier = new LocationNotifierImpl();

    /**
     * Pending locations of the current batch; after each smoothed batch it is cut back to that
     * batch's last point, which anchors the next batch.
     */
    public List<LatLng> points = new ArrayList<>();
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public boolean started;
    public Handler handler;
    public SensorManager sensorManager;
    public Sensor stepSensor;
    public SensorEventListener stepListener;
    /**
     * Step-counter reading that stands for zero walked steps; 0 means no base has been taken yet.
     */
    public int baseSteps;
    /**
     * 1 while recording, 2 while paused, 0 before the first bind.
     */
    public int walkState;


    // Adds elapsed time to the walk once per second while walking
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // When walkState is not 1 the task returns without reposting, so the chain ends on
            // pause; resume resets lastTime and startLocating posts the task again, so paused time
            // is not added.
            if (walkState == 1) {
                long now = SystemClock.uptimeMillis();
                // delta is measured from the previous tick, e.g. ticks at uptime 5000 and 6003 add
                // 1003 ms, so lateness in the 1000 ms delay is still counted.
                long delta = now - getWalkEntity().getLastTime();
                CityWalkEntity cityWalkEntity = getWalkEntity();
                cityWalkEntity.setDurationTime(cityWalkEntity.getDurationTime() + delta);
                getWalkEntity().setLastTime(now);
                broadcastDuration();
                if (handler != null) {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Posts the keep-alive notification and binds the helper service before any tracking
        // starts.
        showNotification();
        started = true;
        notifier.init(getApplicationContext());
        walkState = 1;
        // Each bind starts a fresh walk: new entity, empty batch, and lastTime set to now so the
        // first tick measures from here.
        setWalkEntity(new CityWalkEntity());
        points.clear();
        getWalkEntity().setLastTime(SystemClock.uptimeMillis());
        // startLocating also posts the first duration tick.
        startLocating();
        initStepSensor();

        // NotiService.onBind registers the close receiver and returns the shared ClientBinder.
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        // Location updates and the pending tick stop first, then the client is destroyed, every
        // callback is dropped and the step listener removed, before NotiService unregisters its
        // receiver and unbinds the helper.
        stopNotification();
        stopLocating();
        if (handler != null) {
            handler.removeCallbacks(tickTask);
        }
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        // kill also makes later register calls fail, so no client can re-register on this
        // instance.
        getListeners().kill();
        if (sensorManager != null) {
            sensorManager.unregisterListener(stepListener);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void setPaused(boolean paused) {
        // Pausing leaves the ticker to stop itself on its next run; resuming resets lastTime so
        // the paused span is skipped.
        if (paused) {
            walkState = 2;
            stopLocating();
        } else {
            walkState = 1;
            getWalkEntity().setLastTime(SystemClock.uptimeMillis());
            startLocating();
        }
    }

    public final int getBaseSteps() {
        return baseSteps;
    }

    public final void setBaseSteps(int baseSteps) {
        this.baseSteps = baseSteps;
    }

    public final void initStepSensor() {
        Object object = this.getSystemService(Context.SENSOR_SERVICE);
        sensorManager = (SensorManager) object;
        if (sensorManager != null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        } else {
            stepSensor = null;
        }

        // Without a step counter the user gets a toast and no listener is registered, so
        // totalStepCount is never updated for this walk.
        if (stepSensor == null) {
            ToastUtils2.show(this, "此设备不支持计步传感器", 0, 2, null);
            return;
        }

        stepListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event != null && event.values != null) {
                    // TYPE_STEP_COUNTER reports total steps since the last reboot as a float, so
                    // the walk count is this reading minus baseSteps.
                    int stepsSinceReboot = (int) event.values[0];
                    // The first reading only sets the base and adds no steps; a reading of exactly
                    // 0 leaves the base unset, so the next reading becomes the base instead.
                    if (getBaseSteps() == 0) {
                        LocationService.this.setBaseSteps(stepsSinceReboot);
                    } else if (walkState == 1) {
                        // Example: base 5000 and reading 5030 give 30 steps.
                        int steps = stepsSinceReboot - getBaseSteps();
                        getWalkEntity().setTotalStepCount(steps);
                        broadcastSteps();
                    } else {
                        // While paused, shift the base so steps taken meanwhile are not counted
                        int offset = stepsSinceReboot - getBaseSteps() - getWalkEntity().getTotalStepCount();
                        // Continuing the example: paused at 30 steps, reading 5050 gives offset
                        // 5050 - 5000 - 30 = 20 and base 5020, so a later reading of 5060 while
                        // recording counts 40.
                        LocationService.this.setBaseSteps(getBaseSteps() + offset);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        if (sensorManager != null) {
            // SENSOR_DELAY_FASTEST asks for readings as fast as the sensor delivers them.
            sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public AMapLocationListener locationListener = location -> {
        // Error code 0 marks a successful location; any other code goes only to
        // notifier.onLocationError.
        if (location.getErrorCode() == 0) {
            float speed = location.getSpeed();
            // Speed and altitude are stored, and altitude broadcast, for every successful location
            // before the quality checks below.
            getWalkEntity().setLastSpeed(speed);
            getWalkEntity().setArrAltitude(location.getAltitude());
            broadcastAltitude();
            float accuracy = location.getAccuracy();
            CharSequence floor = location.getFloor();
            // Only locations with no floor value, accuracy above 0 and under 20, and speed at most
            // 150 reach the route; the rest still refresh speed, altitude and the notifier.
            if (floor == null || floor.length() == 0) {
                if (accuracy > 0.0f && accuracy < 20.0f && speed <= 150.0f) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    LatLng origin = new LatLng(latitude, longitude);
                    // The bounding box treats 0.0 as unset: the first location fills every corner,
                    // later ones lower southwest and raise northeast, e.g. latitudes 30.1 then
                    // 30.05 give southwest 30.05 and northeast 30.1.
                    if (getWalkEntity().getMSouthwestLat() == 0.0d) {
                        getWalkEntity().setMSouthwestLat(latitude);
                    } else if (getWalkEntity().getMSouthwestLat() > latitude) {
                        getWalkEntity().setMSouthwestLat(latitude);
                    }

                    if (getWalkEntity().getMSouthwestLon() == 0.0d) {
                        getWalkEntity().setMSouthwestLon(longitude);
                    } else if (getWalkEntity().getMSouthwestLon() > longitude) {
                        getWalkEntity().setMSouthwestLon(longitude);
                    }

                    if (getWalkEntity().getMNortheastLat() == 0.0d) {
                        getWalkEntity().setMNortheastLat(latitude);
                    } else if (getWalkEntity().getMNortheastLat() < latitude) {
                        getWalkEntity().setMNortheastLat(latitude);
                    }

                    if (getWalkEntity().getMNortheastLon() == 0.0d) {
                        getWalkEntity().setMNortheastLon(longitude);
                    } else if (getWalkEntity().getMNortheastLon() < longitude) {
                        getWalkEntity().setMNortheastLon(longitude);
                    }

                    // The first accepted location is taken unfiltered as route start, current
                    // location and first batch point.
                    if (points.isEmpty()) {
                        points.add(origin);
                        getWalkEntity().setCurrentLocation(origin);
                        getWalkEntity().getList().add(origin);
                        broadcastRoute();

                    } else {
                        // Later locations are checked by LocationFilter against the batch anchor
                        // points.get(0) with the argument 1000; a null result drops the location.
                        LatLng point = LocationFilter.filterLocation(points.get(0), location, 1000);
                        if (point != null) {
                            points.add(point);
                            LatLng smoothedPoint;
                            // Smooth every batch of five points before adding them to the route
                            if (points.size() == 5) {
                                // The batch holds the anchor plus four new points, and all five go
                                // to PathSmoother with epsilon 1.35.
                                double epsilon = 1.35;
                                float dist = 0.0f;
                                List<LatLng> smoothedPoints = PathSmoother.smooth(points, epsilon);
                                int i = 0;
                                smoothedPoint = null;

                                for (LatLng p : smoothedPoints) {
                                    int index = i++;

                                    if (index < 0) {
                                        ListUtils.throwIndexOverflow();
                                    }

                                    // A smoothed point is appended only when it differs from the
                                    // route's last point, so an equal point is not stored twice;
                                    // the route is already non-empty from the first location.
                                    if (!getWalkEntity().getList().isEmpty() && !p.equals(getWalkEntity().getList().get(getWalkEntity().getList().size() - 1))) {
                                        getWalkEntity().getList().add(p);
                                    }

                                    // dist sums straight-line distances between consecutive
                                    // smoothed points, e.g. A, B, C add AB + BC; the first point
                                    // only seeds smoothedPoint.
                                    if (smoothedPoint != null) {
                                        dist += AMapUtils.calculateLineDistance(smoothedPoint, p);
                                        smoothedPoint = p;
                                    } else {
                                        smoothedPoint = p;
                                    }
                                }

                                // The batch's last smoothed point becomes the current location and
                                // the only member of points, so the next batch's distance starts
                                // where this one ended.
                                if (smoothedPoint != null) {
                                    LatLng endPoint = smoothedPoint;
                                    getWalkEntity().setCurrentLocation(endPoint);
                                    getWalkEntity().setDistance(getWalkEntity().getDistance() + dist);
                                    // mDrawList holds only this batch's smoothed points, while
                                    // getList keeps the whole route.
                                    getWalkEntity().setMDrawList(smoothedPoints);
                                    points.clear();
                                    points.add(endPoint);
                                    broadcastRoute();
                                }
                            }
                        }
                    }
                }
            }

            // Screen state and mobile-data connectivity are reported for each successful location,
            // whether or not it joined the route.
            notifier.onLocationUpdate(getApplicationContext(), WakeLockManager.getInstance().isScreenOn(getApplicationContext()), NetworkChecker.getInstance().hasMobileConnection(getApplicationContext()));
        } else {
            boolean onWifi = NetworkChecker.getInstance().hasWifiConnection(getApplicationContext());
            // Errors report Wi-Fi connectivity instead of mobile data.
            notifier.onLocationError(getApplicationContext(), location.getErrorCode(), WakeLockManager.getInstance().isScreenOn(getApplicationContext()), onWifi);
        }
    };

    public final void broadcastRoute() {
        // beginBroadcast must be paired with finishBroadcast, which sits after the try so it runs
        // even when a callback throws; a throw does skip the listeners after the failing one.
        int count = getListeners().beginBroadcast();

        try {
            Result.Companion companion = Result.Companion;
            // The whole walk entity, route included, is serialized once and the same JSON string
            // goes to every listener.
            String json = JsonHelper.gson.toJson(getWalkEntity());

            for (int i = 0; i < count; ++i) {
                ((ILocationCallback) getListeners().getBroadcastItem(i)).onRouteChanged(json);
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }

        getListeners().finishBroadcast();
    }

    /**
     * Sends the stored altitude with the same begin/finish pairing as broadcastRoute.
     */
    public final void broadcastAltitude() {
        int count = getListeners().beginBroadcast();

        try {
            Result.Companion companion = Result.Companion;

            for (int i = 0; i < count; ++i) {
                ((ILocationCallback) getListeners().getBroadcastItem(i)).onAltitudeChanged(getWalkEntity().getArrAltitude());
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;

        }

        getListeners().finishBroadcast();
    }


    /**
     * Sends totalStepCount, the count relative to baseSteps.
     */
    public final void broadcastSteps() {
        int count = getListeners().beginBroadcast();

        try {
            Result.Companion companion = Result.Companion;

            for (int i = 0; i < count; ++i) {
                ILocationCallback callback = (ILocationCallback) getListeners().getBroadcastItem(i);
                callback.onStepsChanged(getWalkEntity().getTotalStepCount());
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }

        getListeners().finishBroadcast();
    }

    /**
     * Sends the accumulated duration in milliseconds of uptime.
     */
    public final void broadcastDuration() {
        int count = getListeners().beginBroadcast();

        try {
            Result.Companion companion = Result.Companion;

            for (int i = 0; i < count; ++i) {
                ILocationCallback callback = (ILocationCallback) getListeners().getBroadcastItem(i);
                callback.onDurationChanged(getWalkEntity().getDurationTime());
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }

        getListeners().finishBroadcast();
    }

    public final void startLocating() {
        try {
            // Stopping first lets repeated calls, such as on resume, restart updates cleanly; the
            // client is built once and reused.
            stopLocating();
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }

            // A new option object is built on each call: high accuracy, continuous locations every
            // 1000 ms, no cached results, with address data.
            this.locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            if (locationOption != null) {
                locationOption.setOnceLocation(false);
            }

            if (locationOption != null) {
                locationOption.setLocationCacheEnable(false);
            }

            if (locationOption != null) {
                locationOption.setInterval(1000);
            }

            if (locationOption != null) {
                locationOption.setNeedAddress(true);
            }

            if (locationClient != null) {
                locationClient.setLocationOption(locationOption);
            }

            if (locationClient != null) {
                locationClient.setLocationListener(locationListener);
            }

            if (locationClient != null) {
                locationClient.startLocation();
            }

            if (handler == null) {
                // The handler uses the main looper, so tickTask and the duration broadcasts run on
                // the main thread.
                handler = new Handler(Looper.getMainLooper());
            }

            if (handler != null) {
                handler.post(tickTask);
            }

        } catch (Exception e) {
            // A failure while configuring or starting is printed and leaves the remaining steps
            // undone.
            e.printStackTrace();
        }
    }

    public final void stopLocating() {
        try {
            Result.Companion companion = Result.Companion;
            if (locationClient != null) {

                if (locationClient != null) {
                    // This only stops updates; the client is kept for the next startLocating and
                    // destroyed in onDestroy.
                    locationClient.stopLocation();
                }
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }
    }
}
