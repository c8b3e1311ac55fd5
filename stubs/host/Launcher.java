// The host stand-in's start, in the Fabric loader's part: it reads each fabric.mod.json on the
// class path, hands the mods' mixin configs to the mixin library, calls the mods' main and client
// entrypoints in the game's class loader, then starts the game's client.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", HostMixinService.class.getName());
        MixinBootstrap.init();

        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.add(mod);
                // A mod without a "mixins" array fails here, though the Fabric loader treats that
                // field as optional.
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
        }

        // The game's client: the mixins of both sides apply. The mixin library then goes to its
        // DEFAULT phase, as the loader takes it there before the game starts.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        ClassLoader gameClassLoader = ((HostMixinService) MixinService.getService()).getGameClassLoader();
        for (JsonObject mod : mods) invokeEntrypoints(mod, "main", "onInitialize", gameClassLoader);
        for (JsonObject mod : mods) invokeEntrypoints(mod, "client", "onInitializeClient", gameClassLoader);

        Class.forName("net.minecraft.client.main.Main", true, gameClassLoader)
                .getMethod("main", String[].class)
                .invoke(null, (Object) args);
    }

    private static void invokeEntrypoints(JsonObject mod, String key, String method, ClassLoader classLoader) throws Exception {
        // Plain string entries fail here, though the Fabric loader accepts them.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            // Entrypoints with the kotlin adapter are Kotlin objects: the instance is INSTANCE.
            Class<?> type = Class.forName(entrypoint.getAsJsonObject().get("value").getAsString(), true, classLoader);
            type.getMethod(method).invoke(type.getField("INSTANCE").get(null));
        }
    }
}
