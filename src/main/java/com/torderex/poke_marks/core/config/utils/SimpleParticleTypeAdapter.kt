/*
 * Converts a particle type to and from a JSON string for Gson: serialize writes the id that
 * class_7923.field_41180 holds for the type, and deserialize parses the text with
 * class_2960.method_60654 and looks it up in the same registry.
 */
package com.torderex.poke_marks.core.config.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import net.minecraft.class_2400
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * A particle type is written as its registry id, e.g. "minecraft:glow", and read back through the
 * particle type registry.
 */
class SimpleParticleTypeAdapter : JsonSerializer<class_2400>, JsonDeserializer<class_2400> {
    override fun serialize(src: class_2400, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(class_7923.field_41180.method_10221(src).toString())
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): class_2400 {
        // A lookup that gives null becomes a JsonParseException naming the text, so a mistyped id
        // fails the read instead of putting null into a non-null field.
        return class_7923.field_41180.method_10223(class_2960.method_60654(json.asString))
            ?: throw JsonParseException("Unknown particle type: ${json.asString}")
    }
}
