package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvivo.data.location.CityCoord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Reads city_coords.json from the app's assets. */
class CityCoordLoader(@JvmField val context: Context) {
    /** The cities of city_coords.json, read on first use; New York alone if the file fails to load. */
    val cities: StateFlow<List<CityCoord>> by lazy { MutableStateFlow(load()) }

    private fun load(): List<CityCoord> = try {
        context.assets.open("city_coords.json").reader().use { Gson().fromJson<List<CityCoord>>(it, CityListType().type) }
    } catch (e: Exception) {
        AppLog.error(e, "Failed to load city_coords.json")
        listOf(CityCoord("New York", 40.7128, -74.006, "US_NORTHEAST"))
    }
}

class CityListType : TypeToken<List<CityCoord>>()

/** Reads platform_category_map.json: a platform's ad-interest label to an AdCategory name. */
class PlatformCategoryLoader(@JvmField val context: Context)

class PlatformMapType : TypeToken<Map<String, String>>()
