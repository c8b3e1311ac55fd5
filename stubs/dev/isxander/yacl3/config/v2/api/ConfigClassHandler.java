// Replacement for YetAnotherConfigLib's config class handler: one config class and the serializer
// that loads it.
package dev.isxander.yacl3.config.v2.api;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_2960;

public final class ConfigClassHandler<T> {
    private final Class<T> configClass;
    private final T instance;
    private final ConfigSerializer<T> serializer;

    private ConfigClassHandler(Class<T> configClass, Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.configClass = configClass;
        try {
            this.instance = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Config class " + configClass.getName() + " needs a no-argument constructor", e);
        }
        this.serializer = serializer.apply(this);
    }

    public static <T> Builder<T> createBuilder(Class<T> configClass) {
        return new Builder<>(configClass);
    }

    public T instance() {
        return instance;
    }

    /** The config class's @SerialEntry fields, static or not, made accessible. */
    public List<Field> serialFields() {
        return Arrays.stream(configClass.getDeclaredFields())
                .filter(field -> field.isAnnotationPresent(SerialEntry.class))
                .peek(field -> field.setAccessible(true))
                .toList();
    }

    /**
     * Loads the config file, writing the values in force there first where it is missing.
     * @return false when the file could not be read; the values in force then stay
     */
    public boolean load() {
        return serializer.load();
    }

    public static final class Builder<T> {
        private final Class<T> configClass;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        private Builder(Class<T> configClass) {
            this.configClass = configClass;
        }

        /** The config's id; this replacement has no config screens that would show it. */
        public Builder<T> id(class_2960 id) {
            return this;
        }

        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
            this.serializer = serializer;
            return this;
        }

        public ConfigClassHandler<T> build() {
            return new ConfigClassHandler<>(configClass, serializer);
        }
    }
}
