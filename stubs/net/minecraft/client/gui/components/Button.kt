// Stand-in for Minecraft 1.20.1's AbstractWidget and Button.
package net.minecraft.client.gui.components

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.sounds.SoundManager
import net.minecraft.network.chat.Component

abstract class AbstractWidget(private val x: Int, private val y: Int, val f_93618_: Int, val f_93619_: Int, message: Component) {
    var focused = false

    fun m_252754_() = x

    fun m_252907_() = y

    fun m_93696_() = focused

    /**
     * Draws nothing, where Minecraft's render also tracks hover before drawing.
     */
    open fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {}

    fun m_6375_(mouseX: Double, mouseY: Double, button: Int): Boolean {
        // Skips the active and visible checks that Minecraft makes before a click.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + f_93618_ || mouseY >= y + f_93619_) return false
        m_7435_(Minecraft.m_91087_().m_91106_())
        m_5716_(mouseX, mouseY)
        return true
    }

    open fun m_5716_(mouseX: Double, mouseY: Double) {}

    open fun m_7435_(soundManager: SoundManager) {}
}

open class Button(x: Int, y: Int, width: Int, height: Int, message: Component, private val onPress: OnPress, createNarration: CreateNarration) :
    AbstractWidget(x, y, width, height, message) {
    override fun m_5716_(mouseX: Double, mouseY: Double) = m_5691_()

    open fun m_5691_() = onPress.m_93750_(this)

    fun interface OnPress {
        fun m_93750_(button: Button)
    }

    interface CreateNarration

    companion object {
        val f_252438_ = object : CreateNarration {}
    }
}
