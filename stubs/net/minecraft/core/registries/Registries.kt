// Stand-in for Minecraft 1.20.1's Registries: the menu registry's key.
package net.minecraft.core.registries

import net.minecraft.resources.ResourceKey
import net.minecraft.world.inventory.MenuType

object Registries {
    val f_256798_ = ResourceKey<MenuType<*>>()
}
