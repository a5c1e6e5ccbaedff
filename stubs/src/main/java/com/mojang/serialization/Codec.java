// Stand-in for Mojang's Codec: turns data into a value; only the unit codec a no-setting feature uses.
package com.mojang.serialization;

public interface Codec<A> {
    A parse(Object input);

    static <A> Codec<A> unit(A value) {
        return input -> value;
    }
}
