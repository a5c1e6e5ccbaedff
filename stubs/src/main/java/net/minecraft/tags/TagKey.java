// Stand-in for Minecraft's TagKey: a named tag; its members, which the game reads from data, are kept here.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public final class TagKey<T> {
    private final String name;
    private final Set<T> members = new HashSet<>();

    public TagKey(String name) {
        this.name = name;
    }

    public TagKey<T> add(T member) {
        members.add(member);
        return this;
    }

    public boolean contains(T value) {
        return members.contains(value);
    }

    @Override
    public String toString() {
        return "#" + name;
    }
}
