package unnamed;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Thins a walked path with the Douglas-Peucker method: points closer than epsilon metres to the
 * line through their neighbours are left out; the first and last points always stay.
 */
public final class PathSmoother {
    private PathSmoother() {
    }

    public static List<LatLng> smooth(List<LatLng> points, double epsilon) {
        if (points.size() < 3) {
            return new ArrayList<>(points);
        }
        boolean[] keep = new boolean[points.size()];
        keep[0] = true;
        keep[points.size() - 1] = true;
        mark(points, 0, points.size() - 1, epsilon, keep);
        List<LatLng> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (keep[i]) {
                result.add(points.get(i));
            }
        }
        return result;
    }

    private static void mark(List<LatLng> points, int first, int last, double epsilon, boolean[] keep) {
        double maxDistance = 0;
        int index = -1;
        for (int i = first + 1; i < last; i++) {
            double d = distanceToSegment(points.get(i), points.get(first), points.get(last));
            if (d > maxDistance) {
                maxDistance = d;
                index = i;
            }
        }
        if (index >= 0 && maxDistance > epsilon) {
            keep[index] = true;
            mark(points, first, index, epsilon, keep);
            mark(points, index, last, epsilon, keep);
        }
    }

    /** Metres from p to the segment a-b, on a local flat projection around a. */
    private static double distanceToSegment(LatLng p, LatLng a, LatLng b) {
        double metersPerDegree = 111320.0;
        double cos = Math.cos(Math.toRadians(a.latitude));
        double bx = (b.longitude - a.longitude) * metersPerDegree * cos;
        double by = (b.latitude - a.latitude) * metersPerDegree;
        double px = (p.longitude - a.longitude) * metersPerDegree * cos;
        double py = (p.latitude - a.latitude) * metersPerDegree;
        double lengthSquared = bx * bx + by * by;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / lengthSquared));
        return Math.hypot(px - t * bx, py - t * by);
    }
}
