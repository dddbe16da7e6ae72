/*
 * Plays keyframed motion tracks, stored as JSON in a raw resource, onto Android views.
 * startAnimator drives a linear 0-to-1 ValueAnimator and forwards each value to a callback.
 * applyMotion sets scale, rotation and vertical translation for a section and time by calling
 * trackValue. trackValue parses the matching track of a section into a Track once and caches it by
 * section and property. The parsed JSON file is kept in a static field after its first load.
 * interpolate finds the keyframe pair around a time and blends their values with that segment's
 * easing.
 */
package unnamed;

import kotlin.io.CloseableKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;
import com.telvono.travel.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MotionTrackAnimator {
    /**
     * Null until loadSection first runs; afterwards every section is read from this one parsed
     * object.
     */
    public static JSONObject motionTracksJson;
    public static final MotionTrackAnimator INSTANCE = new MotionTrackAnimator();
    /**
     * Parsed tracks keyed as section:property, e.g. "intro:--motion-rotate" for a section named
     * intro. A property missing from its section is cached too, as a Track with empty arrays.
     */
    public static final Map trackCache = new LinkedHashMap<>();
    /**
     * Cubic bezier with control points (0.42, 0) and (0.58, 1), the CSS ease-in-out curve, used
     * for segments whose easing is "ease-in-out".
     */
    public static final Interpolator EASE_IN_OUT;

    /**
     * Keyframes of one property: times[i], values[i] and easings.get(i) describe keyframe i, and
     * easings.get(i) governs the segment from keyframe i to i+1. trackValue builds all three with
     * one entry per frame.
     */
    public static final class Track {
        public final float[] times;
        public final float[] values;
        public final List easings;

        public Track(float[] times, float[] values, List easings) {
            this.times = times;
            this.values = values;
            this.easings = easings;
        }

        public final List easings() {
            return easings;
        }

        public final float[] times() {
            return times;
        }

        public final float[] values() {
            return values;
        }
    }

    static {
        Interpolator interpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f);
        EASE_IN_OUT = interpolator;
    }

    /**
     * Casts the animated value to Float, which holds because startAnimator creates the animator
     * with ofFloat.
     */
    public static void dispatchUpdate(kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> onUpdate, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        onUpdate.invoke((Float) animatedValue);
    }

    /**
     * Times at or beyond either end clamp to the first or last value, so nothing is extrapolated.
     * ArraysKt.first throws on an empty array, which is why trackValue returns its fallback for
     * empty tracks before calling here.
     */
    public final float interpolate(Track track, float time) {
        float eased;
        if (time <= kotlin.collections.ArraysKt.first(track.times)) {
            return kotlin.collections.ArraysKt.first(track.values);
        }
        if (time >= kotlin.collections.ArraysKt.last(track.times)) {
            return kotlin.collections.ArraysKt.last(track.values);
        }
        // Binary search for the first keyframe whose time is not below the requested one
        int high = kotlin.collections.ArraysKt.getLastIndex(track.times);
        // low starts at 1, so previous = low - 1 is never negative. The loop stops at the first
        // index whose time is >= time. For times {0, 0.5, 1} and time = 0.7, low ends at 2 and previous
        // is 1.
        int low = 1;
        while (low < high) {
            int mid = (low + high) / 2;
            if (track.times[mid] < time) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        int previous = low - 1;
        // k is the fraction of the way through the segment. For times {0, 0.5, 1} and time 0.7, k
        // = (0.7 - 0.5) / (1 - 0.5) = 0.4, then MathUtils.coerceIn is applied with bounds 0 and 1.
        float k = MathUtils.coerceIn((time - track.times[previous]) / (track.times[low] - track.times[previous]), 0.0f, 1.0f);
        // The easing stored on the earlier keyframe of the pair governs the segment.
        String easing = (String) track.easings.get(previous);
        switch (easing) {
            case "steps(1, jump-end)":
            case "step-end":
                // Step easings hold the earlier value until k reaches 1 at the next keyframe's
                // time. Easing names not matched here fall to the default and blend linearly.
                eased = k < 1.0f ? 0.0f : 1.0f;
                break;
            case "ease-in-out":
                eased = EASE_IN_OUT.getInterpolation(k);
                break;
            default:
                eased = k;
                break;
        }
        float[] values = track.values;
        // With values {1, 2, 1.5}, previous = 1 and eased 0.4, the result is 2 + 0.4 * (1.5 - 2) =
        // 1.8.
        return values[previous] + (eased * (values[low] - values[previous]));
    }

    /**
     * Bit 2 (value 4) of the mask selects the default for repeat, making it false; the view,
     * duration and onUpdate are passed through unchanged.
     */
    public static ValueAnimator startAnimator$default(MotionTrackAnimator motionTrackAnimator, View view, long j, boolean z, kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> onUpdate, int i, Object obj) {
        if ((i & 4) != 0) {
            z = false;
        }
        return motionTrackAnimator.startAnimator(view, j, z, onUpdate);
    }

    /**
     * The scale reads use trackValue$default with mask 16, so a missing scale track gives 1.0.
     * Rotation and translation pass 0 as their fallback.
     */
    public final void applyMotion(View view, String section, float time) {
        Context context = view.getContext();
        float scaleX = trackValue$default(this, context, section, "--motion-scale-x", time, 0.0f, 16, null);
        view.setScaleX(scaleX);
        float scaleY = trackValue$default(this, context, section, "--motion-scale-y", time, 0.0f, 16, null);
        view.setScaleY(scaleY);
        float rotate = trackValue(context, section, "--motion-rotate", time, 0.0f);
        // Rotation values are treated as radians and converted because setRotation takes degrees,
        // so 1.5708 becomes about 90.
        view.setRotation((float) Math.toDegrees(rotate));
        float translateY = trackValue(context, section, "--motion-translate-y", time, 0.0f);
        float density = context.getResources().getDisplayMetrics().density;
        // Translation is multiplied by display density and halved, so a value of 10 on a density-2
        // screen moves the view 10 pixels.
        view.setTranslationY((translateY * density) / 2.0f);
    }

    /**
     * The whole resource is parsed on the first call only. getJSONObject throws JSONException when
     * the section key is absent rather than returning null.
     */
    public final JSONObject loadSection(Context context, String section) throws IOException, JSONException {
        JSONObject jsonObject = motionTracksJson;
        if (jsonObject == null) {
            // Raw resource holding the motion track definitions
            InputStream openRawResource = context.getResources().openRawResource(R.raw.motion_tracks);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, kotlin.text.Charsets.UTF_8), 8192);
            // The reader is closed on both paths: closeFinally runs before a failure is rethrown,
            // and the success path closes it before the JSON is stored.
            try {
                jsonObject = new JSONObject(kotlin.io.TextStreamsKt.readText(bufferedReader));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            motionTracksJson = jsonObject;
        }
        return jsonObject.getJSONObject(section);
    }

    /**
     * Drives 0 to 1 linearly over durationMs ms, and repeats forever when repeat is set. The
     * animator is cancelled if the view detaches. onUpdate(0) runs
     * synchronously before start so the view shows the first frame at once.
     */
    public final ValueAnimator startAnimator(View view, long durationMs, boolean repeat, final kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> onUpdate) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        final ViewDetachListener viewDetachListener = new ViewDetachListener(ofFloat);
        view.addOnAttachStateChangeListener(viewDetachListener);
        ofFloat.setDuration(durationMs);
        ofFloat.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                MotionTrackAnimator.dispatchUpdate(onUpdate, valueAnimator);
            }
        });
        // Removing the detach listener when the animation ends stops a later detach from
        // cancelling an animator that has already finished.
        ofFloat.addListener(new AnimationCleanupListener(view, viewDetachListener));
        onUpdate.invoke(Float.valueOf(0.0f));
        ofFloat.start();
        return ofFloat;
    }

    /**
     * Looks up or builds the Track for section:property, then returns fallback for an empty track
     * and interpolate's result otherwise. Any exception, such as JSONException for a missing
     * section, is rethrown without being wrapped.
     */
    public final float trackValue(Context context, String section, String property, float time, float fallback) {
        try {
            Track track;
            Map cache = trackCache;
            String cacheKey = section + ":" + property;
            Object cached = cache.get(cacheKey);
            if (cached == null) {
                JSONArray tracks = INSTANCE.loadSection(context, section).getJSONArray("tracks");
                // Collects each entry of tracks as a JSONObject so that the one whose property
                // matches can be picked.
                ArrayList trackObjects = new ArrayList(CollectionUtils.collectionSizeOrDefault(MathUtils.until(0, tracks.length()), 10));
                Iterator it = MathUtils.until(0, tracks.length()).iterator();
                while (it.hasNext()) {
                    trackObjects.add(tracks.getJSONObject(((kotlin.collections.IntIterator) it).nextInt()));
                }
                Object found;
                Iterator it2 = trackObjects.iterator();
                // Linear scan where the first matching track wins, so later entries with the same
                // property are ignored.
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    if (Objects.equals(((JSONObject) found).getString("property"), property)) {
                        break;
                    }
                }
                JSONObject trackObject = (JSONObject) found;
                JSONArray frames = trackObject != null ? trackObject.getJSONArray("frames") : null;
                // A property with no track gets an empty frames array, which produces empty arrays
                // and therefore the fallback value.
                if (frames == null) {
                    frames = new JSONArray();
                }
                float[] times = new float[frames.length()];
                for (int i = 0; i < frames.length(); i++) {
                    times[i] = (float) frames.getJSONObject(i).getDouble("t");
                }
                int length = frames.length();
                float[] values = new float[length];
                for (int i = 0; i < length; i++) {
                    String string = frames.getJSONObject(i).getString("value");
                    // value is stored as a string and parsed with Float.parseFloat, so "1.2" gives
                    // 1.2f and a non-numeric string throws NumberFormatException.
                    values[i] = Float.parseFloat(string);
                }
                ArrayList easings = new ArrayList(frames.length());
                int length2 = frames.length();
                for (int i = 0; i < length2; i++) {
                    // Every frame needs an ease string, even the last one, whose easing no segment
                    // uses.
                    easings.add(frames.getJSONObject(i).getString("ease"));
                }
                track = new Track(times, values, easings);
                // The Track is cached even when empty, so a missing property is not searched for
                // again.
                cache.put(cacheKey, track);
            } else {
                track = (Track) cached;
            }
            // Empty arrays return fallback before interpolate, which needs at least one keyframe.
            return track.values.length == 0 ? fallback : interpolate(track, time);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 4 (value 16) of the mask sets fallback to 1.0, the neutral value applyMotion relies on
     * for scale.
     */
    public static float trackValue$default(MotionTrackAnimator motionTrackAnimator, Context context, String section, String property, float f, float fallback, int i, Object obj) {
        if ((i & 16) != 0) {
            fallback = 1.0f;
        }
        return motionTrackAnimator.trackValue(context, section, property, f, fallback);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
