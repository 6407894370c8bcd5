/*
 * Sells from the merchant when Buy reaches this menu with an offer index. The price is taken only
 * if the balance covers it, and then the player receives that offer's item. offers is shared with
 * the merchant screen, whose tabs group it by category.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack

/**
 * The merchant's offers. Button i buys offer i when the balance covers its price.
 */
class CobbleMerchantMenu(containerId: Int, inventory: Inventory) :
    AbstractContainerMenu(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get(), containerId) {
    companion object {
        /** Category, item and price of each offer. */
        val offers: List<Triple<String, ItemStack, Int>> = listOf(
            Triple("Balls", ItemStack(CobblemonItems.POKE_BALL), 200),
            Triple("Balls", ItemStack(CobblemonItems.GREAT_BALL), 600),
            Triple("Medicine", ItemStack(CobblemonItems.POTION), 300),
            Triple("Medicine", ItemStack(CobblemonItems.SUPER_POTION), 700)
        )
    }

    override fun m_6366_(player: Player, id: Int): Boolean {
        // The category is ignored here; only the index chooses the offer.
        val (_, item, price) = offers[id]
        val data = player as ICobbleDollarsData
        // An equal balance is enough: 200 buys the 200 Poke Ball, while 199 returns false with
        // nothing changed.
        if (data.getCobbleDollars() < price) return false
        data.setCobbleDollars(data.getCobbleDollars() - price)
        player.m_150109_().m_36054_(item.m_41777_())
        return true
    }

    override fun m_6875_(player: Player): Boolean = true

    override fun m_7648_(player: Player, index: Int): ItemStack = ItemStack.f_41583_
}
