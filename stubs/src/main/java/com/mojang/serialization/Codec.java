// Stand-in for Mojang's Codec: names how a feature's settings are read; only the unit codec of a no-setting feature.
package com.mojang.serialization;

public interface Codec<A> {
    static <A> Codec<A> unit(A value) {
        return new Codec<>() {
        };
    }
}
