/*
 * End-to-end tests that write a JSON5 config, launch host.Launcher in a child JVM inside a folder
 * per scenario, and assert on the lines it prints. The run helper is the shared path: it writes
 * config/poke_marks_server.json5, passes key=value arguments such as rain, ivs, count, pos, yaw
 * and ticks, streams each output line to an optional callback, and fails unless the process exits
 * 0 within 60 seconds. The spawns, particles and labels helpers pick lines out by prefix, so every
 * assertion depends on the printed format.
 */
package com.torderex.poke_marks

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * The jobs as a user runs them: each test starts the host stand-in in a JVM of its own, which loads
 * the mod as the game does, with the mixins applied, in a folder under target/.
 */
class PokeMarksHostTest {

    /**
     * Builds one name: {...} entry of the marks object with unquoted JSON5 keys; every mark gets
     * the colour #096CD5, which the label test expects back verbatim.
     */
    private fun mark(name: String, title: String, chance: Int, condition: String = "", particles: String = "{}") =
        "\"$name\": { title: \"$title\", chance: $chance, color: \"#096CD5\", condition: \"$condition\", particles: $particles }"

    /**
     * Wraps the marks in the data object; hot reload is the only other setting these tests vary.
     */
    private fun config(hotReload: Boolean, vararg marks: String) =
        "{ data: { config_hot_reload_each_tick: $hotReload, marks: { ${marks.joinToString(", ")} } } }"

    /**
     * Writes the config, runs the host with the arguments and returns what it printed; onLine sees
     * each line as it comes.
     */
    private fun run(folder: String, config: String, vararg args: String, onLine: (String, Path) -> Unit = { _, _ -> }): List<String> {
        // Relative to folder, which is also the child's working directory, so the host finds the
        // file at config/poke_marks_server.json5.
        val configFile = Path.of(folder, "config", "poke_marks_server.json5")
        Files.createDirectories(configFile.parent)
        Files.writeString(configFile, config)
        val java = Path.of(System.getProperty("java.home"), "bin", "java").toString()
        // Same java binary and classpath as the test JVM, so the child loads the same compiled mod
        // and host classes.
        val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "host.Launcher", *args)
            .directory(Path.of(folder).toFile())
            .redirectErrorStream(true)
            .start()
        // lineSequence is lazy, so onLine runs while the child is still ticking, which lets a
        // callback edit the file mid-run; stderr is merged in, so config load errors land in lines
        // too.
        val lines = process.inputStream.bufferedReader().lineSequence().onEach { onLine(it, configFile) }.toList()
        // Output is read to its end before waiting, so the child can never block on a full pipe
        // while the test waits for it.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS))
        assertEquals(0, process.exitValue(), lines.joinToString("\n"))
        return lines
    }

    /**
     * For example "spawn ... aspects [HAS_POKE_MARK_Rain A]" gives "[HAS_POKE_MARK_Rain A]", and
     * an unmarked spawn gives "[]".
     */
    private fun List<String>.spawns() = filter { it.startsWith("spawn ") }.map { it.substringAfter(" aspects ") }
    private fun List<String>.particles() = filter { it.contains(": particle ") }
    /**
     * Keeps the text after the first ": ", i.e. the label and its parts.
     */
    private fun List<String>.labels() = filter { it.startsWith("label ") }.map { it.substringAfter(": ") }

    @Test
    fun `a spawned Pokemon gets one mark whose condition holds, never one that fails or has chance 0`() {
        val config = config(
            false,
            mark("Rain A", "Sodden", 100, "isRaining && isPokemonIVSum(>=100)"),
            mark("Rain B", "Soaked", 100, "isRaining"),
            mark("Never", "Unlucky", 0),
            mark("Thunder", "Thunderstruck", 100, "isThundering")
        )
        // With ivs=31 on all six stats the IV sum is 186, so Rain A's >=100 holds; Never has
        // chance 0 and Thunder fails without thunder, leaving only the two rain marks.
        val spawns = run("marks", config, "rain=true", "ivs=31", "count=6", "ticks=0").spawns()
        assertEquals(6, spawns.size)
        assertTrue(spawns.all { it == "[HAS_POKE_MARK_Rain A]" || it == "[HAS_POKE_MARK_Rain B]" }, spawns.toString())

        // Without rain every condition fails, so all three spawns have no aspects.
        val dry = run("marks", config, "rain=false", "count=3", "ticks=0").spawns()
        assertEquals(listOf("[]", "[]", "[]"), dry)
    }

    @Test
    fun `a marked Pokemon gives off its particles every spawn_rate ticks with the configured velocity, turned by its head yaw`() {
        val particles = "{ particle_type: \"minecraft:heart\", spawn_rate: 4, spawn_count: 2, velocity: { x: 0, y: 0.5, z: 0 } }"
        val lines = run("particles", config(false, mark("Joyful Mark", "Joyful", 100, particles = particles)), "pos=10,64,-3", "ticks=9").particles()
        // spawn_rate 4 over ticks=9 emits on ticks 4 and 8, spawn_count 2 makes two lines each;
        // the position is pos shifted by 0.5 on x and z.
        val expected = listOf(4, 4, 8, 8).map { "tick $it: particle minecraft:heart at 10.50 64.00 -2.50 velocity 0.00 0.50 0.00" }
        assertEquals(expected, lines)

        for (rotated in listOf(true, false)) {
            val turned = "{ velocity_affected_by_rotation: $rotated, velocity: { x: 0, y: 0, z: -1 } }"
            val velocities = run("particles", config(false, mark("Joyful Mark", "Joyful", 100, particles = turned)), "yaw=90", "ticks=1")
                .particles().map { it.substringAfter(" velocity ") }
            // Yaw 90 turns (0, 0, -1) into (1, 0, -0), printed with a negative zero; with rotation
            // off the velocity is printed unchanged. Exactly one particle line is expected for
            // ticks=1.
            assertEquals(listOf(if (rotated) "1.00 0.00 -0.00" else "0.00 0.00 -1.00"), velocities)
        }
    }

    @Test
    fun `a marked Pokemon's label reads name the title in the mark's colour, an unmarked one its name alone`() {
        val marked = run("labels", config(false, mark("Rainy Mark", "Sodden", 100, "isRaining")), "species=Pikachu", "rain=true", "ticks=0")
        // A label line reads text = parts colour: the joined text, each part quoted, then the
        // mark's colour.
        assertEquals(listOf("Pikachu the Sodden = \"Pikachu\" + \" the Sodden\" #096CD5"), marked.labels())

        val unmarked = run("labels", config(false, mark("Rainy Mark", "Sodden", 100, "isRaining")), "species=Pikachu", "ticks=0")
        // Without rain the condition fails, so the label is the species name alone with no colour.
        assertEquals(listOf("Pikachu = \"Pikachu\""), unmarked.labels())
    }

    @Test
    fun `an edit to the config during a run shows in the next ticks and the label only with the hot reload on`() {
        for (hotReload in listOf(true, false)) {
            val before = config(hotReload, mark("Glowing Mark", "Old", 100, particles = "{ particle_type: \"minecraft:glow\" }"))
            val after = before.replace("Old", "New").replace("minecraft:glow", "minecraft:heart")
            var edited = false
            // The callback makes the edit on the first particle line, so the earliest particle
            // still comes from the old config.
            val lines = run("hot-reload", before, "ticks=40") { line, configFile ->
                // The edit is made once the run has ticked, and written whole at once.
                if (!edited && line.contains(": particle ")) {
                    // The temporary file sits beside the config, so the atomic move stays within
                    // one directory.
                    val edit = configFile.resolveSibling("edit.json5")
                    Files.writeString(edit, after)
                    Files.move(edit, configFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
                    edited = true
                }
            }
            assertTrue(lines.particles().first().contains("minecraft:glow"))
            if (hotReload) {
                assertTrue(lines.particles().last().contains("minecraft:heart"))
                // Eevee is the host's species when none is passed; single asserts one label line
                // per run.
                assertEquals("Eevee the New", lines.labels().single().substringBefore(" = "))
            } else {
                assertTrue(lines.particles().all { it.contains("minecraft:glow") })
                assertEquals("Eevee the Old", lines.labels().single().substringBefore(" = "))
            }
        }
    }
}
