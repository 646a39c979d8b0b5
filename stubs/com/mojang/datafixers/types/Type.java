// Stand-in for DataFixerUpper, which comes with Minecraft.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
