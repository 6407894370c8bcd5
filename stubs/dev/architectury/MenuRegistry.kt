// Stand-in for Architectury API's MenuRegistry.
package dev.architectury.registry.menu

import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.MenuType

object MenuRegistry {
    fun <T : AbstractContainerMenu> of(factory: SimpleMenuTypeFactory<T>) = MenuType(factory::create)

    fun <H : AbstractContainerMenu, S : Screen> registerScreenFactory(type: MenuType<out H>, factory: ScreenFactory<H, S>) =
        MenuScreens.m_96206_(type, factory::create)

    fun interface SimpleMenuTypeFactory<T> {
        fun create(containerId: Int, inventory: Inventory): T
    }

    fun interface ScreenFactory<H : AbstractContainerMenu, S : Screen> {
        fun create(containerMenu: H, inventory: Inventory, component: Component): S
    }
}
