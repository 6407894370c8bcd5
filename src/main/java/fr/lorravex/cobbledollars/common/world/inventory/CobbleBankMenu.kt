/*
 * Sells to the bank when a Sell button reaches this menu with an offer index. The first non-empty
 * inventory stack of that item loses one, and the price is added to the balance. offers is shared
 * with the bank screen, so a row and its button agree on the index.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack

/**
 * What the bank buys. Button i takes one of item i from the inventory and pays its price.
 */
class CobbleBankMenu(containerId: Int, inventory: Inventory) :
    AbstractContainerMenu(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get(), containerId) {
    companion object {
        /** Item and price of each offer. */
        val offers: List<Pair<Item, Int>> = listOf(
            Pair(CobblemonItems.RELIC_COIN, 150),
            Pair(CobblemonItems.RELIC_COIN_POUCH, 1500)
        )
    }

    override fun m_6366_(player: Player, id: Int): Boolean {
        val (item, price) = offers[id]
        // With no matching stack this returns false and pays nothing: one Relic Coin sells once
        // for 150, and the next press changes nothing.
        val stack = player.m_150109_().f_35974_.firstOrNull { !it.m_41619_() && it.m_41720_() == item } ?: return false
        stack.m_41774_(1)
        val data = player as ICobbleDollarsData
        data.setCobbleDollars(data.getCobbleDollars() + price)
        return true
    }

    override fun m_6875_(player: Player): Boolean = true

    override fun m_7648_(player: Player, index: Int): ItemStack = ItemStack.f_41583_
}
