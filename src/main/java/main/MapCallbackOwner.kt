package main

import map.MapCallback

/** A screen with a map: runs the callback once its map is ready. */
interface MapCallbackOwner {
    fun requestMap(callback: MapCallback)
}
