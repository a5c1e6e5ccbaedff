// Stand-in for Minecraft's GameRules: named rules registered once, with values kept per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<Key<?>, Type<?>> RULES = new HashMap<>();

    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    public GameRules() {
        RULES.forEach((key, type) -> values.put(key, type.factory.get()));
    }

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name);
        // Registering a name twice replaces the earlier type here, where Minecraft throws an
        // IllegalStateException.
        RULES.put(key, type);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        return (T) values.get(key);
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return getRule(key).get();
    }

    public record Key<T extends Value<T>>(String id) {
    }

    public enum Category {
        UPDATES
    }

    public static final class Type<T extends Value<T>> {
        private final Supplier<T> factory;

        Type(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        public boolean get() {
            return value;
        }

        /**
         * Sets the value without the change callback Minecraft runs on setting it.
         */
        public void set(boolean value) {
            this.value = value;
        }
    }
}
