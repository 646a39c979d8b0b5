// Stand-in for Minecraft: an identity matrix, as PoseStack never moves.
package com.mojang.math;

public class Matrix4f {
}
