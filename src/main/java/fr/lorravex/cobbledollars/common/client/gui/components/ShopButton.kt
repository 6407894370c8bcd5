/*
 * Implements a small labelled shop button that draws itself from a two-row sprite sheet. The
 * constructor fixes its size at 31 by 13, one row of the 31 by 26 texture. The render override
 * uses the top row normally and the bottom row when the mouse is over it or m_93696_ holds, then
 * centers the label on it. The m_7435_ override replaces the inherited sound with the Cobblemon
 * GUI click.
 */
package fr.lorravex.cobbledollars.common.client.gui.components

import com.cobblemon.mod.common.CobblemonSounds
import com.mojang.blaze3d.systems.RenderSystem
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.Font
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.Button
import net.minecraft.client.renderer.GameRenderer
import net.minecraft.client.resources.sounds.SimpleSoundInstance
import net.minecraft.client.sounds.SoundManager
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation

class ShopButton(x: Int, y: Int, private val name: String, onPress: Button.OnPress) :
    Button(x, y, textureWidth, 13, Component.m_237113_(name), onPress, Button.f_252438_) {
    companion object {
        const val textureWidth: Int = 31
        const val textureHeight: Int = 26
    }

    private val textureLocation: ResourceLocation =
        ResourceLocation("cobbledollars", "textures/gui/shop/buy_button.png")

    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader(GameRenderer::m_172817_)
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F)
        RenderSystem.setShaderTexture(0, textureLocation)
        // Offset 0 is the idle row; the v offset of 13 in the other branch selects the second row
        // of the 26-px sheet for the hovered or m_93696_ state.
        if (!(this.isHovered(mouseX, mouseY) || this.m_93696_())) {
            guiGraphics.m_280163_(
                textureLocation,
                this.m_252754_(),
                this.m_252907_(),
                0F,
                0F,
                textureWidth,
                13,
                textureWidth,
                textureHeight
            )
        } else {
            guiGraphics.m_280163_(
                textureLocation,
                this.m_252754_(),
                this.m_252907_(),
                0F,
                13F,
                textureWidth,
                13,
                textureWidth,
                textureHeight
            )
        }

        val font: Font = Minecraft.m_91087_().f_91062_
        // Centers the label on x + 15, the middle of the 31-px width, so a 20-px label starts at x
        // + 5, 2 px below the top.
        guiGraphics.m_280488_(font, this.name, this.m_252754_() + 15 - font.m_92895_(this.name) / 2, this.m_252907_() + 2, 16777215)
    }

    /**
     * Bounds are inclusive on both sides and cover the 13 px drawn row, the button's height.
     */
    private fun isHovered(mouseX: Int, mouseY: Int): Boolean {
        // For a button at x = 100, any mouse x from 100 through 131 counts.
        return mouseX <= m_252754_() + textureWidth && m_252754_() <= mouseX &&
                mouseY <= m_252907_() + 13 && m_252907_() <= mouseY
    }

    /**
     * Plays CobblemonSounds.GUI_CLICK with a value of 1F instead of the inherited sound.
     */
    override fun m_7435_(soundManager: SoundManager) {
        soundManager.m_120367_(SimpleSoundInstance.m_119752_(CobblemonSounds.GUI_CLICK, 1F))
    }
}
