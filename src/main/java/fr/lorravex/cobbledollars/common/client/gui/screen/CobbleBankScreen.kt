/*
 * Draws the bank. init adds one Sell button per bank offer. The background draws the balance, then
 * each offer's item and price in 26-pixel rows lined up with its button. Pressing row i's button
 * asks the game mode to click button i on this menu, and CobbleBankMenu reads i as an index into
 * the same offers list.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.components.ShopButton
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.item.ItemStack

/**
 * One row per item the bank buys: the item, its sell price and a Sell button.
 */
class CobbleBankScreen(menu: CobbleBankMenu, playerInventory: Inventory, title: Component) :
    AbstractContainerScreen<CobbleBankMenu>(menu, playerInventory, title) {
    override fun m_7856_() {
        super.m_7856_()
        CobbleBankMenu.offers.indices.forEach { i ->
            m_142416_(ShopButton(f_97735_ + 84, f_97736_ + 29 + i * 26, "Sell") {
                // The container id lets the game mode skip a click meant for a different open
                // menu.
                f_96541_!!.f_91072_!!.m_105208_(f_97732_.f_38840_, i)
            })
        }
    }

    override fun m_7286_(guiGraphics: GuiGraphics, partialTick: Float, mouseX: Int, mouseY: Int) {
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, f_97735_ + 114, f_97736_ + 8, true)
        CobbleBankMenu.offers.forEachIndexed { i, (item, price) ->
            guiGraphics.m_280480_(ItemStack(item), f_97735_ + 8, f_97736_ + 28 + i * 26)
            CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, f_97735_ + 26, f_97736_ + 29 + i * 26, price, true)
        }
    }
}
