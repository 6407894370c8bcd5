/*
 * Draws the merchant from two pieces of state, the active category and the selected offer index,
 * and rebuilds every widget from them on each init. A tab press resets the selection and reruns
 * init. Buy sends the selected index into the full offers list.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.components.ShopButton
import fr.lorravex.cobbledollars.common.client.gui.components.ShopItemWidget
import fr.lorravex.cobbledollars.common.client.gui.components.ShopTabWidget
import fr.lorravex.cobbledollars.common.world.inventory.CobbleMerchantMenu
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory

/**
 * One tab per category, the active category's offers, and a Buy button for the selected offer.
 */
class CobbleMerchantScreen(menu: CobbleMerchantMenu, playerInventory: Inventory, title: Component) :
    AbstractContainerScreen<CobbleMerchantMenu>(menu, playerInventory, title) {
    private var category: String = CobbleMerchantMenu.offers[0].first
    private var selected: Int = -1

    override fun m_7856_() {
        super.m_7856_()
        // Tab i sits at x 72 + 8 + 52i, so Balls is at 80 and Medicine at 132.
        CobbleMerchantMenu.offers.map { it.first }.distinct().forEachIndexed { i, name ->
            m_142416_(ShopTabWidget(f_97735_ + 8 + i * 52, f_97736_ + 8, name) {
                category = name
                selected = -1
                // Reinitialising clears every widget, so the tabs and item rows are rebuilt for
                // the new category.
                m_6575_(f_96541_!!, f_96543_, f_96544_)
            }).toggleTab(name == category)
        }
        // row counts within the category and i within offers, so Medicine's Potion shows in row 0
        // but selects index 2.
        CobbleMerchantMenu.offers.withIndex().filter { it.value.first == category }.forEachIndexed { row, (i, offer) ->
            m_142416_(ShopItemWidget(f_97735_ + 8, f_97736_ + 28 + row * 20, offer.second, offer.third) { selected = i })
        }
        m_142416_(ShopButton(f_97735_ + 100, f_97736_ + 29, "Buy") {
            if (selected >= 0) f_96541_!!.f_91072_!!.m_105208_(f_97732_.f_38840_, selected)
        })
    }

    override fun m_7286_(guiGraphics: GuiGraphics, partialTick: Float, mouseX: Int, mouseY: Int) =
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, f_97735_ + 114, f_97736_ + 8, true)
}
