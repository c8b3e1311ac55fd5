// Replacement for YetAnotherConfigLib's config serializer.
package dev.isxander.yacl3.config.v2.api;

public interface ConfigSerializer<T> {
    /**
     * Reads the config file into the config class's fields.
     * @return false when the file could not be read; the values in force then stay
     */
    boolean load();
}
