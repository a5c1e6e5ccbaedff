// Stand-in for Minecraft's TagKey: a named tag; its members, which the game reads from data, are kept here.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public final class TagKey<T> {
    private final Set<T> members = new HashSet<>();

    public TagKey<T> add(T member) {
        members.add(member);
        return this;
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
