/*
 * Holds the server-side mark configuration in a static data field that HANDLER fills from a JSON5
 * file through Gson with custom adapters. properLoad reads the file, stores a SHA-256 hash of its
 * bytes and clears the condition cache. sync recomputes that hash and reloads only when the file's
 * bytes differ from the stored baseline.
 */
package com.torderex.poke_marks.core.config

import com.google.gson.FieldNamingPolicy
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionCache
import com.torderex.poke_marks.core.config.data.PokeMarkData
import com.torderex.poke_marks.core.config.data.Range
import com.torderex.poke_marks.core.config.data.ServerConfigData
import com.torderex.poke_marks.core.config.utils.MarkConditionAdapter
import com.torderex.poke_marks.core.config.utils.RangeAdapter
import com.torderex.poke_marks.core.config.utils.SimpleParticleTypeAdapter

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler
import dev.isxander.yacl3.config.v2.api.SerialEntry
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder

import java.nio.file.Files
import java.security.MessageDigest

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_2400
import net.minecraft.class_2960

class ServerConfig {
    companion object {
        @SerialEntry
        @JvmStatic
        var data = ServerConfigData()

        /**
         * Empty until properLoad runs; a computed hash always has 64 hex characters, so before the
         * first load shouldSync returns true whenever the file exists.
         */
        private var hash = ""

        private const val CONFIG_FILE_NAME = "poke_marks"
        private const val USE_JSON_5 = true
        private const val NAMESPACE = "_server"

        private val CONFIG_FILE_EXTENSION: String by lazy {
            if (USE_JSON_5) ".json5" else ".json"
        }


        /**
         * Reads and writes poke_marks_server.json5 in the loader's config directory, mapping
         * Kotlin field names to lower_case_with_underscores keys.
         */
        @JvmField
        val HANDLER: ConfigClassHandler<ServerConfig> = ConfigClassHandler.createBuilder(ServerConfig::class.java)
            .id(class_2960.method_60655("poke-marks", CONFIG_FILE_NAME))
            .serializer { config ->
                GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().configDir.resolve(CONFIG_FILE_NAME + NAMESPACE + CONFIG_FILE_EXTENSION))
                    .appendGsonBuilder { gsonBuilder ->
                        gsonBuilder
                            .registerTypeAdapter(class_2400::class.java, SimpleParticleTypeAdapter())
                            .registerTypeAdapter(Range::class.java, RangeAdapter())
                            .registerTypeAdapter(IMarkCondition::class.java, MarkConditionAdapter())
                            .setPrettyPrinting()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    }
                    .setJson5(USE_JSON_5)
                    .build()
            }
            .build()

        @JvmStatic
        fun properLoad() {
            HANDLER.load()
            // The hash comes from a separate read of the file after load and becomes the baseline
            // that shouldSync compares against.
            hash = calculateConfigHash()

            // Invalidate the condition cache
            MarkConditionCache.clearCache()
        }

        @JvmStatic
        fun calculateConfigHash(): String {
            val configFile = FabricLoader.getInstance().configDir
                .resolve(CONFIG_FILE_NAME + NAMESPACE + CONFIG_FILE_EXTENSION)

            // A missing file throws here, and the exception passes up through shouldSync and sync.
            if (!Files.exists(configFile)) {
                throw IllegalArgumentException("Config file not found at path: $configFile")
            }

            val fileBytes = Files.readAllBytes(configFile)
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(fileBytes)
            // Each byte becomes two lowercase hex digits, negative bytes included (byte -1 gives
            // "ff"), so 32 digest bytes yield 64 characters.
            return hashBytes.joinToString("") { "%02x".format(it) }
        }


        @JvmStatic
        fun shouldSync(): Boolean {
            return hash != calculateConfigHash()
        }

        @JvmStatic
        fun sync() {
            // Reloading only on a hash change skips reparsing and cache clearing when the file is
            // untouched.
            if (shouldSync()) {
                properLoad()
            }
        }

        @JvmStatic
        fun getMarkByName(name: String): PokeMarkData? {
            // Returns null when no mark is stored under that key.
            return data.marks[name]
        }

    }
}
