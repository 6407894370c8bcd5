// Stand-in for Minecraft 1.20.1's RenderSystem: no-ops, GuiGraphics does the printing.
package com.mojang.blaze3d.systems

import net.minecraft.resources.ResourceLocation

object RenderSystem {
    fun setShader(shader: () -> Any?) {}

    fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}

    fun setShaderTexture(unit: Int, texture: ResourceLocation) {}
}
