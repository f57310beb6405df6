package app.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * JSON through one shared Gson. fromJson gives null for empty or unparseable text, so callers can
 * bail out with `?: return`.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJson(json, clazz as Type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * A JSON object as a flat string map; empty when the text is not such an object.
     */
    @JvmStatic
    fun jsonToMap(json: String?): HashMap<String, String> {
        return fromJson<HashMap<String, String>>(json, object : TypeToken<HashMap<String, String>>() {}.type)
            ?: HashMap()
    }
}
