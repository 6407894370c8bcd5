// The host's part: what the mod loader and Minecraft do around the mod, printed frame by frame.
import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.client.CobbleDollarsClient
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import modloader.MixinLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.client.player.LocalPlayer
import net.minecraft.network.chat.Component
import net.minecraft.world.item.ItemStack

/**
 * Sells two Relic Coins for 2 x 150 = 300, then spends 200 on a Poke Ball, leaving 100.
 */
fun main() {
    start()
    Minecraft.f_91074_ = LocalPlayer().apply { m_150109_().m_36054_(ItemStack(CobblemonItems.RELIC_COIN, 2)) }
    frame("HUD")
    MenuScreens.m_96201_(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get(), Minecraft, 1, Component.m_237113_("Bank"))
    frame("Bank")
    // The window corner is ((320 - 176)/2, (240 - 166)/2) = (72, 37), so 160,67 hits row 0's Sell
    // button at 156,66.
    repeat(2) { click("Sell a Relic Coin", 160, 67) }
    repeat(40) { Minecraft.m_91398_() }
    MenuScreens.m_96201_(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get(), Minecraft, 2, Component.m_237113_("Merchant"))
    frame("Merchant, 40 ticks later")
    // Row 0 of the Balls tab is at 80,65, so this click selects offer 0.
    click("Select the Poke Ball", 90, 70)
    // Buy sits at 172,66, and the 300 balance covers the 200 price.
    click("Buy", 175, 70)
    Minecraft.m_91152_(null)
    repeat(40) { Minecraft.m_91398_() }
    frame("HUD, 40 ticks later")
}

/** The mixins first, then the mod's entry points, as the mod loader calls them. */
fun start() {
    MixinLoader.start("cobbledollars.mixins.json")
    CobbleDollars.init()
    CobbleDollarsClient.init()
}

/**
 * The draw uses the click point as the mouse position, so hover states show; !! throws when no
 * screen is open.
 */
fun click(heading: String, x: Int, y: Int) = frame(heading, x, y) { Minecraft.f_91080_!!.m_6375_(x.toDouble(), y.toDouble(), 0) }

/** Prints the heading, runs the action, ticks, then draws the open screen or else the HUD. */
fun frame(heading: String, mouseX: Int = 0, mouseY: Int = 0, action: () -> Unit = {}) {
    println("== $heading")
    action()
    // Ticking before the draw lets listeners react to the action within this frame.
    Minecraft.m_91398_()
    Minecraft.f_91080_?.m_88315_(GuiGraphics(), mouseX, mouseY, 0F) ?: Minecraft.f_91065_.m_280421_(GuiGraphics(), 0F)
}
