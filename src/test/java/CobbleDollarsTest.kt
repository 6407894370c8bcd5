/*
 * JUnit tests that drive the mod through the printing client. The mixins and mod start once and
 * stdout is captured; each test then gets a fresh player with no screen open. Assertions search
 * the printed draw lines and read the balance through ICobbleDollarsData, taking each action's
 * text via printed so that earlier output never matches.
 */
import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.client.player.LocalPlayer
import net.minecraft.network.chat.Component
import net.minecraft.world.item.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

// No field or signature here names a player class: those load only after start() installs the mixins.
class CobbleDollarsTest {
    companion object {
        private val output = ByteArrayOutputStream()

        @JvmStatic
        @BeforeAll
        fun startMod() {
            start()
            // Capturing starts after startup, so startup output never reaches the buffer.
            System.setOut(PrintStream(output))
        }
    }

    /**
     * Casting on every access keeps player classes out of the signature and reads whichever player
     * join set last.
     */
    private var balance: Int
        get() = (Minecraft.f_91074_ as ICobbleDollarsData).getCobbleDollars()
        set(value) = (Minecraft.f_91074_ as ICobbleDollarsData).setCobbleDollars(value)

    @BeforeEach
    fun join() {
        // A new player has balance 0 and 36 empty slots, and closing the screen makes frame draw
        // the HUD.
        Minecraft.f_91074_ = LocalPlayer()
        Minecraft.m_91152_(null)
    }

    private fun printed(action: () -> Unit) = output.run { reset(); action(); toString() }

    private fun openMerchant() = MenuScreens.m_96201_(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get(), Minecraft, 2, Component.m_237113_("Merchant"))

    @Test
    fun hudShowsTheBalanceAndItsChangeFor30Ticks() {
        // Outlasts any label left by another test, so that this player's 0 becomes the baseline.
        repeat(2) { repeat(31) { Minecraft.m_91398_() }; frame("") }
        balance = 1234
        val gain = printed { frame("") }
        assertTrue("background.png at 4,4 " in gain && "\"1.23K\" at 3,7 color #ffffff" in gain)
        assertTrue("\"+1.23K\" at -3,19 color #20aa20" in gain)
        repeat(29) { Minecraft.m_91398_() }
        // Counting the frame ticks, the label is still shown after 31 ticks and is gone at the
        // 32nd.
        assertTrue("+1.23K" in printed { frame("") })
        assertTrue("+" !in printed { frame("") })
        balance = 1000
        // Going from 1234 to 1000 gives -234. Its text is 24 pixels wide against the 36 of +1.23K,
        // so it starts at 9 rather than -3, and both end at 33.
        assertTrue("\"-234\" at 9,19 color #aa2020" in printed { frame("") })
    }

    @Test
    fun merchantSellsTheSelectedOfferOnlyWhenTheBalanceCoversIt() {
        balance = 500
        openMerchant()
        // 90,90 picks the Great Ball row at 80,85. Its 600 exceeds 500, so Buy changes nothing and
        // that price prints red.
        val refused = printed { click("", 90, 90); click("", 175, 70) }
        assertEquals(500, balance)
        assertTrue("\"200\" at 109,69 color #ffffff" in refused && "\"600\" at 109,89 color #aa2020" in refused)
        // The Poke Ball row costs 200, which leaves 300 and fills slot 0 of the empty inventory.
        val bought = printed { click("", 90, 70); click("", 175, 70) }
        assertEquals(300, balance)
        assertEquals(CobblemonItems.POKE_BALL, Minecraft.f_91074_!!.m_150109_().f_35974_[0].m_41720_())
        assertTrue("sound cobblemon:ui.click pitch 1.0" in bought)
    }

    @Test
    fun widgetsDrawTheirActiveAndHoverRows() {
        openMerchant()
        val tab = printed { click("", 140, 50) }
        assertTrue("item Potion" in tab && "item Poke Ball" !in tab)
        // 140,50 hits the Medicine tab at 132,45, which is then drawn from the active row at v 13.
        assertTrue("category_tab.png at 132,45 uv 0,13" in tab && "category_tab.png at 80,45" !in tab)
        assertTrue("buy_button.png at 172,66 uv 0,13" in printed { frame("", 175, 70) })
        assertTrue("item_outline.png at 79,64" in printed { frame("", 90, 70) })
    }

    @Test
    fun bankBuysOneItemOnlyWhenThePlayerHasIt() {
        Minecraft.f_91074_!!.m_150109_().m_36054_(ItemStack(CobblemonItems.RELIC_COIN))
        MenuScreens.m_96201_(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get(), Minecraft, 1, Component.m_237113_("Bank"))
        // The first click sells the only coin for 150; the second finds none, so the balance stays
        // 150.
        val sold = printed { repeat(2) { click("", 160, 67) } }
        assertEquals(150, balance)
        assertTrue("\"150\" at 109,69 color #20aa20" in sold)
    }
}
