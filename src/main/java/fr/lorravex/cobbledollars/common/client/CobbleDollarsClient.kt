/*
 * Ties the client side together: init registers a screen factory for each of the two menu types,
 * so opening a merchant or bank menu builds the matching screen, and it hooks two Architectury
 * events. The pre-tick hook advances the tick counter shared in CobbleDollarsGuiUtils, and the HUD
 * hook draws the balance element every frame, so the balance-change text times out by client ticks
 * rather than by frames.
 */
package fr.lorravex.cobbledollars.common.client

import dev.architectury.event.events.client.ClientGuiEvent
import dev.architectury.event.events.client.ClientTickEvent
import dev.architectury.registry.menu.MenuRegistry
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.screen.CobbleBankScreen
import fr.lorravex.cobbledollars.common.client.gui.screen.CobbleMerchantScreen
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import fr.lorravex.cobbledollars.common.world.inventory.CobbleMerchantMenu
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory

object CobbleDollarsClient {
    fun init() {
        MenuRegistry.registerScreenFactory(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get()) { menu: CobbleMerchantMenu, playerInventory: Inventory, title: Component ->
            CobbleMerchantScreen(menu, playerInventory, title)
        }
        MenuRegistry.registerScreenFactory(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get()) { menu: CobbleBankMenu, playerInventory: Inventory, title: Component ->
            CobbleBankScreen(menu, playerInventory, title)
        }
        ClientTickEvent.CLIENT_PRE.register {
            CobbleDollarsGuiUtils.tick()
        }
        // Anchored 4 px from the top-left corner; passing false puts the change text below the
        // element, at fromTop + 15.
        ClientGuiEvent.RENDER_HUD.register { guiGraphics, _ -> beforeChatRender(guiGraphics) }
    }

    fun beforeChatRender(guiGraphics: GuiGraphics) {
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(
            guiGraphics,
            4,
            4,
            false
        )
    }
}
