/*
 * Runs PokeMarks.onInitialize three times against one config file: first with no file so the
 * defaults are written, then after text edits that must take effect, then twice with edits that
 * must be rejected whole. It checks both the raw JSON written and the parsed values in
 * ServerConfig.
 */
package com.torderex.poke_marks

import com.google.gson.JsonParser
import com.torderex.poke_marks.core.config.ServerConfig
import com.torderex.poke_marks.core.config.data.ServerConfigData
import java.nio.file.Files
import java.nio.file.Path
import net.minecraft.class_2398
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * The server start: the working directory is under target/, so the config lands there.
 */
class PokeMarksTest {
    private val configFile = Path.of("config", "poke_marks_server.json5")

    @Test
    fun `a first start writes the default config, a later start reads the edits, a file with a mistake changes nothing`() {
        // A fresh game has the defaults in force; other tests in this JVM set their own.
        ServerConfig.data = ServerConfigData()
        Files.deleteIfExists(configFile)
        PokeMarks.onInitialize()

        val written = JsonParser.parseString(Files.readString(configFile)).asJsonObject["data"].asJsonObject
        assertTrue(written.has("config_hot_reload_each_tick"))
        val marks = written["marks"].asJsonObject
        // The written file carries every key of all 41 default marks and their particle settings,
        // not only those that differ from a default.
        assertEquals(41, marks.size())
        for ((_, mark) in marks.entrySet()) {
            assertEquals(setOf("title", "chance", "color", "condition", "particles"), mark.asJsonObject.keySet())
            assertEquals(
                setOf("particle_type", "spawn_rate", "spawn_count", "velocity_affected_by_rotation", "velocity", "offset"),
                mark.asJsonObject["particles"].asJsonObject.keySet()
            )
        }
        assertEquals("minecraft:snowflake", marks["Snowy Mark"].asJsonObject["particles"].asJsonObject["particle_type"].asString)

        val edited = Files.readString(configFile)
            .replace("\"Snow Frolicker\"", "\"Snow Angel\"")
            .replace("\"minecraft:snowflake\"", "\"minecraft:heart\"")
            .replace("\"min\": 1.2,\n              \"max\": 1.6", "\"min\": 0.5,\n              \"max\": 0.7")
        Files.writeString(configFile, edited)
        PokeMarks.onInitialize()

        val snowy = ServerConfig.getMarkByName("Snowy Mark")!!
        assertEquals("Snow Angel", snowy.title)
        assertEquals(class_2398.field_11201, snowy.particles.particleType)
        assertEquals(0.5, snowy.particles.offset.y.min)
        assertEquals(0.7, snowy.particles.offset.y.max)

        // max 0.4 below min 0.5 is rejected, and the title change in the same file is dropped with
        // it.
        Files.writeString(configFile, edited.replace("\"Snow Angel\"", "\"Frozen\"").replace("\"max\": 0.7", "\"max\": 0.4"))
        PokeMarks.onInitialize()
        assertEquals("Snow Angel", ServerConfig.getMarkByName("Snowy Mark")!!.title)

        // An offset object with min and no max is rejected in the same way.
        Files.writeString(configFile, edited.replace("\"Snow Angel\"", "\"Frozen\"").replace(",\n              \"max\": 0.7", ""))
        PokeMarks.onInitialize()
        assertEquals("Snow Angel", ServerConfig.getMarkByName("Snowy Mark")!!.title)
    }
}
