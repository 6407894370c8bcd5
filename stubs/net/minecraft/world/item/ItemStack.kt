// Stand-in for Minecraft 1.20.1's Item and ItemStack.
package net.minecraft.world.item

import net.minecraft.network.chat.Component

class Item(private val name: String) {
    fun m_41466_() = Component.m_237113_(name)
}

class ItemStack(private val item: Item, private var count: Int = 1) {
    fun m_41720_() = item

    fun m_41613_() = count

    /**
     * Only the count decides emptiness in this stub, whereas Minecraft's ItemStack also treats air
     * as empty.
     */
    fun m_41619_() = count <= 0

    fun m_41774_(amount: Int) {
        count -= amount
    }

    fun m_41777_() = ItemStack(item, count)

    companion object {
        val f_41583_ = ItemStack(Item("Air"), 0)
    }
}
