// Stand-in for Minecraft 1.20.1's Screen and MenuScreens.
package net.minecraft.client.gui.screens

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.AbstractWidget
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.MenuType

abstract class Screen(title: Component) {
    var f_96541_: Minecraft? = null
    var f_96543_ = 0
    var f_96544_ = 0
    private val widgets = mutableListOf<AbstractWidget>()

    fun m_6575_(minecraft: Minecraft, width: Int, height: Int) {
        f_96541_ = minecraft
        f_96543_ = width
        f_96544_ = height
        m_169413_()
        m_7856_()
    }

    open fun m_7856_() {}

    fun <T : AbstractWidget> m_142416_(widget: T): T = widget.also { widgets += it }

    fun m_169413_() = widgets.clear()

    open fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) =
        widgets.forEach { it.m_88315_(guiGraphics, mouseX, mouseY, partialTick) }

    fun m_6375_(mouseX: Double, mouseY: Double, button: Int): Boolean {
        val clicked = widgets.firstOrNull { it.m_6375_(mouseX, mouseY, button) } ?: return false
        widgets.forEach { it.focused = it == clicked }
        return true
    }
}

object MenuScreens {
    private val constructors = mutableMapOf<MenuType<*>, ScreenConstructor<*, *>>()

    fun <M : AbstractContainerMenu, U : Screen> m_96206_(type: MenuType<out M>, constructor: ScreenConstructor<M, U>) {
        constructors[type] = constructor
    }

    fun <M : AbstractContainerMenu> m_96201_(type: MenuType<M>, minecraft: Minecraft, containerId: Int, title: Component) {
        val player = minecraft.f_91074_!!
        val menu = type.m_39985_(containerId, player.m_150109_())
        player.f_36096_ = menu
        // A type with no registered constructor throws here, where Minecraft logs a warning and
        // opens nothing.
        minecraft.m_91152_((constructors[type] as ScreenConstructor<M, *>).m_96214_(menu, player.m_150109_(), title))
    }

    fun interface ScreenConstructor<M : AbstractContainerMenu, U : Screen> {
        fun m_96214_(menu: M, inventory: Inventory, title: Component): U
    }
}
