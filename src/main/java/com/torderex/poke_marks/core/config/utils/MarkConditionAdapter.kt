package com.torderex.poke_marks.core.config.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionCache
import java.lang.reflect.Type

/**
 * Reads a condition expression such as "isRaining && isNight". A parsed condition keeps no text to
 * write back, so this adapter only reads.
 */
class MarkConditionAdapter : JsonDeserializer<IMarkCondition> {
    /**
     * asString throws on an object value, so a condition in the config must be written as a
     * string.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): IMarkCondition {
        return MarkConditionCache.getOrParse(json.asString)
    }
}
