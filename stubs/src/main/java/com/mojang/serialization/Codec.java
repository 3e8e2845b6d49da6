// Stand-in for DataFixerUpper's Codec: only unit(), which the mod's rule tests build. Nothing here encodes or decodes.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
