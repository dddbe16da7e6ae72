package unnamed

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath

/** Joins the legs of a public-transport route (walks, the bus line taken, railway stops, taxi) into one line for the map. */
class BusPolylineBuilder {
    fun buildPolyline(path: BusPath): MutableList<LatLonPoint> {
        val points = ArrayList<LatLonPoint>()
        for (step in path.steps) {
            step.walk?.steps?.forEach { points.addAll(it.polyline) }
            step.busLines?.firstOrNull()?.let { points.addAll(it.polyline) }
            step.railway?.let { railway ->
                railway.departurestop?.location?.let { points.add(it) }
                railway.viastops?.forEach { points.add(it.location) }
                railway.arrivalstop?.location?.let { points.add(it) }
            }
            step.taxi?.let {
                points.add(it.origin)
                points.add(it.destination)
            }
        }
        return points
    }
}
