// Stand-in for Minecraft 1.20.1's Player and Inventory: 36 slots.
package net.minecraft.world.entity.player

import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack

open class Player {
    private val inventory = Inventory()
    var f_36096_: AbstractContainerMenu? = null

    fun m_150109_() = inventory
}

class Inventory {
    val f_35974_ = MutableList(36) { ItemStack.f_41583_ }

    /**
     * Never merges; Minecraft's add first fills matching stacks.
     */
    fun m_36054_(stack: ItemStack): Boolean {
        val slot = f_35974_.indexOfFirst { it.m_41619_() }
        if (slot >= 0) f_35974_[slot] = stack
        return slot >= 0
    }
}
