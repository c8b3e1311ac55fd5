/*
 * Round-trips Range and particle types through a Gson with only RangeAdapter and
 * SimpleParticleTypeAdapter registered, so the JSON shapes checked are the adapters' own.
 */
package com.torderex.poke_marks.core.config.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.torderex.poke_marks.core.config.data.Range
import net.minecraft.class_2398
import net.minecraft.class_2400
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ConfigAdaptersTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(class_2400::class.java, SimpleParticleTypeAdapter())
        .registerTypeAdapter(Range::class.java, RangeAdapter())
        .create()

    @Test
    fun `a range as a bare number or as min and max, and a particle type by its id, read back as written`() {
        // A range with one value is written as a bare number, one with distinct ends as a min and
        // max object.
        assertEquals("2.0", gson.toJson(Range(2.0), Range::class.java))
        assertEquals(Range(2.0), gson.fromJson("2.0", Range::class.java))
        assertEquals("{\"min\":1.0,\"max\":2.5}", gson.toJson(Range(1.0, 2.5), Range::class.java))
        assertEquals(Range(1.0, 2.5), gson.fromJson("{\"min\":1.0,\"max\":2.5}", Range::class.java))

        assertEquals("\"minecraft:glow\"", gson.toJson(class_2398.field_28479, class_2400::class.java))
        // assertSame: reading gives back the registry's own instance, not a copy.
        assertSame(class_2398.field_28479, gson.fromJson("\"minecraft:glow\"", class_2400::class.java))
        // An unknown id hits the adapter's null check.
        assertThrows(JsonParseException::class.java) { gson.fromJson("\"minecraft:no_such_particle\"", class_2400::class.java) }
    }
}
