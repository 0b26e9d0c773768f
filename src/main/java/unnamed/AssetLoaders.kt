package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zenvivo.data.location.CityCoord

/** Reads city_coords.json from the app's assets. */
class CityCoordLoader(@JvmField val context: Context)

class CityListType : TypeToken<List<CityCoord>>()

/** Reads platform_category_map.json: a platform's ad-interest label to an AdCategory name. */
class PlatformCategoryLoader(@JvmField val context: Context)

class PlatformMapType : TypeToken<Map<String, String>>()
