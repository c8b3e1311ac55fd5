// Replacement for YetAnotherConfigLib's Gson serializer: the file is one object keyed by the names
// of the config class's @SerialEntry fields, and Gson does the reading and writing.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class GsonConfigSerializerBuilder<T> {
    private final ConfigClassHandler<T> config;
    private Path path;
    private UnaryOperator<GsonBuilder> gsonBuilder = UnaryOperator.identity();
    private boolean json5;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>(config);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public GsonConfigSerializerBuilder<T> appendGsonBuilder(UnaryOperator<GsonBuilder> gsonBuilder) {
        // Replaces any operator set before, whereas YetAnotherConfigLib's builder applies each
        // appended operator after earlier ones; a single call acts the same in both.
        this.gsonBuilder = gsonBuilder;
        return this;
    }

    /** JSON5 is read leniently: comments, unquoted keys and single quotes are taken. */
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) {
        this.json5 = json5;
        return this;
    }

    public ConfigSerializer<T> build() {
        Gson gson = gsonBuilder.apply(new GsonBuilder().disableHtmlEscaping()).create();
        return () -> load(gson);
    }

    private boolean load(Gson gson) {
        try {
            List<Field> fields = config.serialFields();
            if (!Files.exists(path)) {
                save(gson, fields);
            }
            JsonObject file;
            try (Reader reader = Files.newBufferedReader(path)) {
                JsonReader jsonReader = new JsonReader(reader);
                jsonReader.setStrictness(json5 ? Strictness.LENIENT : Strictness.STRICT);
                file = gson.getAdapter(JsonElement.class).read(jsonReader).getAsJsonObject();
            }
            // Every field is read before any is set, so a mistake anywhere leaves all the values in force.
            Map<Field, Object> values = new LinkedHashMap<>();
            for (Field field : fields) {
                JsonElement element = file.get(field.getName());
                if (element != null) {
                    values.put(field, gson.fromJson(element, field.getGenericType()));
                }
            }
            for (Map.Entry<Field, Object> value : values.entrySet()) {
                value.getKey().set(config.instance(), value.getValue());
            }
            return true;
        } catch (Exception e) {
            System.err.println("Config " + path + " was not loaded, the values in force stay: " + e);
            return false;
        }
    }

    private void save(Gson gson, List<Field> fields) throws Exception {
        JsonObject file = new JsonObject();
        for (Field field : fields) {
            file.add(field.getName(), gson.toJsonTree(field.get(config.instance()), field.getGenericType()));
        }
        Files.createDirectories(path.toAbsolutePath().getParent());
        Files.writeString(path, gson.toJson(file));
    }
}
