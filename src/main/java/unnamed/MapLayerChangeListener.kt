package unnamed

/** Told the map layers to show after the layer settings change: places and traffic. */
fun interface MapLayerChangeListener {
    fun onLayersChanged(showPlaces: Boolean, showTraffic: Boolean)
}
