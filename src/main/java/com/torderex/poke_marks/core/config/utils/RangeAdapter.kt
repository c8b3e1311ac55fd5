/*
 * Converts Range to and from JSON for Gson: serialize writes a bare number when min equals max and
 * an object with min and max otherwise, and deserialize reads either form back into a Range.
 */
package com.torderex.poke_marks.core.config.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.torderex.poke_marks.core.config.data.Range
import java.lang.reflect.Type

class RangeAdapter : JsonSerializer<Range>, JsonDeserializer<Range> {
    override fun serialize(src: Range?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null) return JsonNull.INSTANCE

        // Example: min 2.0 and max 2.0 give the number 2.0, while min 1.0 and max 5.0 give
        // {"min":1.0,"max":5.0}.
        return if (src.min == src.max) {
            JsonPrimitive(src.min)
        } else {
            JsonObject().apply {
                addProperty("min", src.min)
                addProperty("max", src.max)
            }
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Range {
        // JSON null is rejected with an error rather than mapped to a default range.
        if (json == null || json.isJsonNull) {
            throw JsonParseException("Range cannot be null")
        }

        return when {
            // A numeric string primitive such as "4" also parses, but non-numeric text or a
            // boolean makes asDouble throw NumberFormatException rather than JsonParseException.
            json.isJsonPrimitive -> Range(json.asDouble)
            json.isJsonObject -> {
                val jsonObject = json.asJsonObject
                // Both keys are required, and only an absent key raises the Missing error; extra
                // keys in the object are ignored.
                val min = jsonObject["min"]?.asDouble
                    ?: throw JsonParseException("Missing 'min' field for Range")
                val max = jsonObject["max"]?.asDouble
                    ?: throw JsonParseException("Missing 'max' field for Range")
                Range(min, max)
            }
            else -> throw JsonParseException("Unexpected JSON type for Range: $json")
        }
    }
}
