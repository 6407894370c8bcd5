// Stand-in for Minecraft 1.20.1's Font, Gui and GuiGraphics: each draw call prints one line.
package net.minecraft.client.gui

import dev.architectury.event.events.client.ClientGuiEvent
import net.minecraft.client.Minecraft
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.ItemStack

class Font {
    /**
     * Six pixels per character, unlike Minecraft's per-glyph widths.
     */
    fun m_92895_(text: String) = text.length * 6
}

class Gui {
    fun m_93082_() = Minecraft.f_91062_

    /**
     * Draws only the HUD listeners, none of the vanilla HUD.
     */
    fun m_280421_(guiGraphics: GuiGraphics, partialTick: Float) =
        ClientGuiEvent.RENDER_HUD.listeners.forEach { it.renderHud(guiGraphics, partialTick) }
}

class GuiGraphics {
    fun m_280488_(font: Font, text: String, x: Int, y: Int, color: Int): Int {
        println("text \"$text\" at $x,$y color #%06x".format(color))
        return x + font.m_92895_(text)
    }

    fun m_280163_(texture: ResourceLocation, x: Int, y: Int, u: Float, v: Float, width: Int, height: Int, textureWidth: Int, textureHeight: Int) =
        println("blit $texture at $x,$y uv ${u.toInt()},${v.toInt()} size ${width}x$height")

    fun m_280480_(stack: ItemStack, x: Int, y: Int) = println("item ${stack.m_41720_().m_41466_()} at $x,$y")

    fun m_280370_(font: Font, stack: ItemStack, x: Int, y: Int) = println("count ${stack.m_41613_()} at $x,$y")
}
