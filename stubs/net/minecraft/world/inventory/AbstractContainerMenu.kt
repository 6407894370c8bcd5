// Stand-in for Minecraft 1.20.1's AbstractContainerMenu and MenuType.
package net.minecraft.world.inventory

import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack

/**
 * Drops the menu type, which Minecraft's menu keeps.
 */
abstract class AbstractContainerMenu(menuType: MenuType<*>?, val f_38840_: Int) {
    open fun m_6366_(player: Player, id: Int) = false

    abstract fun m_6875_(player: Player): Boolean

    abstract fun m_7648_(player: Player, index: Int): ItemStack
}

class MenuType<T : AbstractContainerMenu>(private val factory: (Int, Inventory) -> T) {
    fun m_39985_(containerId: Int, inventory: Inventory) = factory(containerId, inventory)
}
