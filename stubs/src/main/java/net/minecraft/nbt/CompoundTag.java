// Stand-in for Minecraft's CompoundTag: named values kept with an entity or saved data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    /**
     * Gives 0 for a stored int; Minecraft's converts any numeric tag.
     */
    public long m_128454_(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    /** The compound under the key, or a new empty one (not stored) when there is none. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public Tag m_128365_(String key, Tag value) {
        return (Tag) values.put(key, value);
    }
}
