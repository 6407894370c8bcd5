// Stand-in for Minecraft 1.20.1's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu

abstract class AbstractContainerScreen<T : AbstractContainerMenu>(val f_97732_: T, inventory: Inventory, title: Component) : Screen(title) {
    var f_97726_ = 176
    var f_97727_ = 166
    var f_97735_ = 0
    var f_97736_ = 0

    override fun m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2
        f_97736_ = (f_96544_ - f_97727_) / 2
    }

    abstract fun m_7286_(guiGraphics: GuiGraphics, partialTick: Float, mouseX: Int, mouseY: Int)

    /**
     * Draws only the background and then the widgets; Minecraft's container screen also draws
     * slots, labels and tooltips.
     */
    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY)
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick)
    }
}
