package com.zenvivo.data.location

/** A city of city_coords.json: its name, coordinates and the Region name it lies in. */
data class CityCoord(val name: String, val lat: Double, val lon: Double, val region: String)
