package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvivo.data.db.ActionLogEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The formats the whole action log is exported in, and the pieces every export shares. */
enum class ActionLogFormat {
    CSV,
    HTML,
    JSON;

    fun format(entries: List<ActionLogEntity>): String = when (this) {
        CSV -> buildString {
            append("timestamp,type,category,detail,success,metadata\n")
            for (e in entries) {
                append(listOf(date(e), e.actionType.name, e.category.name, e.detail, e.success.toString(), e.metadata ?: "")
                    .joinToString(",") { "\"" + it.replace("\"", "\"\"") + "\"" })
                append('\n')
            }
        }
        HTML -> buildString {
            append("<html><body><table>\n<tr><th>Time</th><th>Type</th><th>Category</th><th>Description</th><th>Status</th></tr>\n")
            for (e in entries) {
                val cells = listOf(date(e), e.actionType.name, e.category.name, ActionDescriptions.describe(e.actionType, e.detail),
                    if (e.success) "success" else "failed")
                append("<tr>").append(cells.joinToString("") { "<td>" + escape(it) + "</td>" }).append("</tr>\n")
            }
            append("</table></body></html>\n")
        }
        JSON -> {
            val array = JsonArray()
            for (e in entries) {
                val item = JsonObject()
                item.addProperty("timestamp", date(e))
                item.addProperty("type", e.actionType.name)
                item.addProperty("category", e.category.name)
                item.addProperty("detail", e.detail)
                item.addProperty("success", e.success)
                val metadata = JsonObject()
                for (pair in parseMetadata(e.metadata)) metadata.addProperty(pair.key, pair.value)
                item.add("metadata", metadata)
                array.add(item)
            }
            Gson().toJson(array)
        }
    }

    companion object {
        /** Shared and not thread-safe, like LogScreens' formatters: used on the main thread only. */
        @JvmField
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        private fun date(entry: ActionLogEntity): String = DATE_FORMAT.format(Date(entry.timestamp))

        private fun escape(text: String): String =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        /** The entries of a metadata object (LogMetadata.toJson); none for null or text that is not an object. */
        @JvmStatic
        fun parseMetadata(metadata: String?): ArrayList<KeyValue> {
            val entries = ArrayList<KeyValue>()
            if (metadata.isNullOrBlank()) return entries
            val element = runCatching { JsonParser.parseString(metadata) }.getOrNull()
            if (element == null || !element.isJsonObject) return entries
            for ((key, value) in element.asJsonObject.entrySet()) {
                entries.add(KeyValue(key, if (value.isJsonPrimitive) value.asString else value.toString()))
            }
            return entries
        }
    }
}
