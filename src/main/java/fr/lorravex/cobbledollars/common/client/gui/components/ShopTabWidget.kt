/*
 * Implements a category tab button whose look depends on a selection flag that the owner sets
 * through toggleTab. Rendering combines that flag with hover state to choose a 13-px row of the 50
 * by 26 sprite sheet, or no background at all, and then always draws the tab name centered on top.
 * Hit-testing uses the same 13-px height the button is built with, and pressing plays the
 * Cobblemon click sound. The flag is plain state on each widget and changes only through
 * toggleTab.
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

class ShopTabWidget(
    x: Int, y: Int, val tabName: String, onPress: Button.OnPress
) : Button(
    x, y,
    textureWidth, 13, Component.m_237113_(tabName),
    onPress,
    Button.f_252438_
) {
    companion object {
        const val textureWidth: Int = 50
        const val textureHeight: Int = 26
    }

    /**
     * Selection flag, false until toggleTab sets it; only the render method reads it, to choose
     * which sprite row to draw.
     */
    private var isActive: Boolean = false
    private val textureLocation: ResourceLocation = ResourceLocation("cobbledollars", "textures/gui/shop/category_tab.png")

    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader(GameRenderer::m_172817_)
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F)

        RenderSystem.setShaderTexture(0, textureLocation)
        // Selected tab: the top row when idle, the bottom row (v = 13) when hovered or when
        // m_93696_ holds.
        if (isActive) {
            if (!(this.isHovered(mouseX.toDouble(), mouseY.toDouble()) || this.m_93696_())) {
                guiGraphics.m_280163_(
                    textureLocation,
                    this.m_252754_(),
                    this.m_252907_(),
                    0F,
                    0F,
                    textureWidth,
                    textureHeight / 2,
                    textureWidth,
                    textureHeight
                )
            } else {
                guiGraphics.m_280163_(
                    textureLocation,
                    this.m_252754_(),
                    this.m_252907_(),
                    0F,
                    (textureHeight / 2).toFloat(),
                    textureWidth,
                    textureHeight / 2,
                    textureWidth,
                    textureHeight
                )
            }
        } else if (this.isHovered(mouseX.toDouble(), mouseY.toDouble()) || this.m_93696_()) {
            guiGraphics.m_280163_(
                textureLocation,
                this.m_252754_(),
                this.m_252907_(),
                0F,
                0F,
                textureWidth,
                textureHeight / 2,
                textureWidth,
                textureHeight
            )
        }

        val font: Font = Minecraft.m_91087_().f_91062_
        // Centers the name on x + 25, the middle of the 50-px width; a 30-px name starts at x +
        // 10, 4 px below the top.
        guiGraphics.m_280488_(
            font,
            this.tabName,
            this.m_252754_() + 25 - font.m_92895_(this.tabName) / 2,
            this.m_252907_() + 4,
            16777215
        )
    }

    private fun isHovered(mouseX: Double, mouseY: Double): Boolean {
        // textureHeight / 2 is 13, matching the constructed height; bounds are inclusive, so a tab
        // at y = 20 accepts mouse y from 20 through 33.
        return mouseX <= this.m_252754_() + textureWidth && this.m_252754_() <= mouseX &&
                mouseY <= this.m_252907_() + textureHeight / 2 && m_252907_() <= mouseY
    }

    override fun m_7435_(soundManager: SoundManager) {
        soundManager.m_120367_(SimpleSoundInstance.m_119752_(CobblemonSounds.GUI_CLICK, 1F))
    }

    /**
     * Only sets the flag read at the next render; no tab refers to any other, so allowing one
     * selected tab at a time is up to the caller.
     */
    fun toggleTab(state: Boolean) {
        isActive = state
    }
}
