// Stand-in for the game's client with its integrated server. It builds one world from key=value
// arguments, spawns Pokémon in it as the Pokémon mod's spawner does, runs the server loop, and
// prints each Pokémon's label as the client draws it.
package net.minecraft.client.main;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.fishing.FishingSpawnCause;
import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Stats;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

/**
 * The game's client main reads --name value options and opens a window, while this one takes
 * key=value words, such as ticks=20, whose keys must be among the defaults set below, and it only
 * prints the spawns and the labels.
 */
public final class Main {
    public static void main(String[] args) throws InterruptedException {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("species", "Eevee");
        options.put("ivs", "15");
        options.put("biome", "minecraft:plains");
        options.put("precipitation", "rain");
        options.put("rain", "false");
        options.put("thunder", "false");
        options.put("time", "1000");
        options.put("gametime", "0");
        options.put("pos", "0,64,0");
        options.put("yaw", "0");
        options.put("fished", "false");
        options.put("count", "1");
        options.put("ticks", "40");
        for (String arg : args) {
            String key = arg.substring(0, Math.max(arg.indexOf('='), 0));
            if (!options.containsKey(key)) throw new IllegalArgumentException("Unknown argument " + arg + "; the arguments are " + options.keySet());
            options.put(key, arg.substring(key.length() + 1));
        }

        class_1937 world = new class_1937(Boolean.parseBoolean(options.get("rain")), Boolean.parseBoolean(options.get("thunder")), Long.parseLong(options.get("time")), Long.parseLong(options.get("gametime")));
        class_1959 biome = new class_1959(switch (options.get("precipitation")) {
            case "none" -> class_1959.class_1963.NONE;
            case "rain" -> class_1959.class_1963.RAIN;
            case "snow" -> class_1959.class_1963.field_9383;
            default -> throw new IllegalArgumentException("precipitation is none, rain or snow");
        });
        String[] pos = options.get("pos").split(",");
        class_2338 position = new class_2338(Integer.parseInt(pos[0].trim()), Integer.parseInt(pos[1].trim()), Integer.parseInt(pos[2].trim()));
        // A negative time gives a negative phase here: time=-24000 gives -1 % 8 = -1, whereas the
        // game adds 8 before its final modulo and gets 7.
        int moonPhase = (int) (world.method_8532() / 24000 % 8);

        List<PokemonEntity> entities = new ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(options.get("count")); i++) {
            Pokemon pokemon = new Pokemon(options.get("species"));
            for (Stats stat : Stats.values()) pokemon.getIvs().set(stat, Integer.parseInt(options.get("ivs")));
            PokemonEntity entity = new PokemonEntity(world, pokemon, position.method_10263() + 0.5, position.method_10264(), position.method_10260() + 0.5);
            entity.headYaw = Float.parseFloat(options.get("yaw"));
            SpawnCause cause = Boolean.parseBoolean(options.get("fished")) ? new FishingSpawnCause() : new SpawnCause();
            SpawningContext context = new SpawningContext(world, class_2960.method_60654(options.get("biome")), biome, position, moonPhase, cause);
            CobblemonEvents.POKEMON_ENTITY_SPAWN.emit(new SpawnEvent<>(entity, context));
            System.out.println("spawn " + i + ": " + pokemon.getSpecies() + " aspects " + pokemon.getForcedAspects());
            entities.add(entity);
        }

        new MinecraftServer(world, entities).run(Integer.parseInt(options.get("ticks")));

        PokemonRenderer renderer = new PokemonRenderer();
        for (int i = 1; i <= entities.size(); i++) {
            class_5250 label = renderer.resolveBaseLabel(entities.get(i - 1));
            System.out.println("label " + i + ": " + label.getString() + " = " + label);
        }
    }
}
