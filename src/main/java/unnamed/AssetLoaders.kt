package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zenvivo.data.location.CityCoord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Reads city_coords.json from the app's assets. */
class CityCoordLoader(@JvmField val context: Context) {
    /** The cities of city_coords.json (NoArgDispatchLambda kind 5), read on first use; New York alone if the file fails to load. */
    @Suppress("UNCHECKED_CAST")
    val cities: StateFlow<List<CityCoord>> by lazy { MutableStateFlow(NoArgDispatchLambda(5, this).invoke() as List<CityCoord>) }
}

class CityListType : TypeToken<List<CityCoord>>()

/** Reads platform_category_map.json: a platform's ad-interest label to an AdCategory name. */
class PlatformCategoryLoader(@JvmField val context: Context)

class PlatformMapType : TypeToken<Map<String, String>>()
