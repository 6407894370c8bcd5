/*
 * Draws one purchasable shop entry: the item stack at the widget's corner, its price to the right,
 * and an outline while the mouse is over it or m_93696_ holds. The price goes through
 * CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount with sell false, so its color shows
 * whether the local player's balance covers it. The button's message is taken from the item, and
 * pressing plays the Cobblemon click sound.
 */
package fr.lorravex.cobbledollars.common.client.gui.components

import com.cobblemon.mod.common.CobblemonSounds
import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.Button
import net.minecraft.client.renderer.GameRenderer
import net.minecraft.client.resources.sounds.SimpleSoundInstance
import net.minecraft.client.sounds.SoundManager
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.ItemStack

/**
 * price is passed unchanged as the amount of the price element; textureWidth and textureHeight are
 * the widget's own 73 by 16 size, used for hit-testing and the outline.
 */
class ShopItemWidget(x: Int, y: Int, val item: ItemStack, private val price: Int, onPress: Button.OnPress) :
    Button(x, y, textureWidth, textureHeight, item.m_41720_().m_41466_(), onPress, Button.f_252438_) {
    companion object {
        const val textureWidth: Int = 73
        const val textureHeight: Int = 16

        val outlineLocation: ResourceLocation = ResourceLocation("cobbledollars", "textures/gui/shop/item_outline.png")
    }

    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader(GameRenderer::m_172817_)
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F)

        guiGraphics.m_280480_(item, this.m_252754_(), this.m_252907_())
        guiGraphics.m_280370_(Minecraft.m_91087_().f_91062_, item, this.m_252754_(), this.m_252907_())

        RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
        // Shifting 18 px right clears the 16-px item, and 1 px down centers the 14-px price
        // element in the 16-px row.
        CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(
            guiGraphics,
            this.m_252754_() + 18,
            this.m_252907_() + 1,
            price,
            false
        )

        if (this.isHovered(mouseX, mouseY) || this.m_93696_()) {
            RenderSystem.setShaderTexture(0, outlineLocation)
            // The 75 by 18 outline starts one pixel up and left, so it frames the 73 by 16 widget
            // with a 1-px border on every side.
            guiGraphics.m_280163_(
                outlineLocation,
                this.m_252754_() - 1,
                this.m_252907_() - 1,
                0F,
                0F,
                textureWidth + 2,
                textureHeight + 2,
                textureWidth + 2,
                textureHeight + 2
            )
        }
    }

    private fun isHovered(mouseX: Int, mouseY: Int): Boolean {
        // Bounds are inclusive: for a widget at x = 50, any mouse x from 50 through 123 counts.
        return mouseX <= m_252754_() + textureWidth && m_252754_() <= mouseX &&
                mouseY <= m_252907_() + textureHeight && m_252907_() <= mouseY
    }

    override fun m_7435_(soundManager: SoundManager) {
        soundManager.m_120367_(SimpleSoundInstance.m_119752_(CobblemonSounds.GUI_CLICK, 1F))
    }
}
