// Stand-in for the Fabric loader's API: the folder that mods keep their config in.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The folder config under the working directory, the game's folder. */
    public Path getConfigDir() {
        return Path.of("config");
    }
}
