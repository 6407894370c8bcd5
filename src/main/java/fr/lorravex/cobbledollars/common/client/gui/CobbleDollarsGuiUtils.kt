/*
 * Draws the currency balance element used on the HUD and in shop rows, and shows changes to the
 * local player's balance. The companion holds state shared by every caller: the remembered
 * balance, the last difference shown, and a tick counter that only tick() advances and the draw
 * code resets. drawCobbleDollarsElement draws the current balance through
 * drawCobbleDollarsElementWithAmount, then compares it with the remembered balance to show a
 * signed difference for about 30 ticks. Both draw paths read the balance by casting the local
 * player to ICobbleDollarsData, which throws through the !! when there is no local player, and
 * every number passes through formatCobbleDollars.
 */
package fr.lorravex.cobbledollars.common.client.gui

import com.ibm.icu.number.Notation
import com.ibm.icu.number.NumberFormatter
import com.ibm.icu.number.Precision
import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import java.util.Locale
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.Gui
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.player.LocalPlayer
import net.minecraft.resources.ResourceLocation

class CobbleDollarsGuiUtils {
    companion object {
        val cobbleDollarsBgLocation: ResourceLocation =
            ResourceLocation("cobbledollars", "textures/ui/cobbledollars_background.png")

        /**
         * Baseline the change text is measured against; it only catches up after a difference has
         * been shown for more than 30 ticks, and because it starts at 0 the first balance read
         * shows as a gain.
         */
        private var lastCobbleDollars: Int = 0
        private var lastCobbleDollarsDifference: Int = 0
        private var tickCount: Int = 0

        fun tick() {
            tickCount++
        }

        fun drawCobbleDollarsElement(guiGraphics: GuiGraphics, fromLeft: Int, fromTop: Int, isAnimationUp: Boolean) {
            val player: LocalPlayer = Minecraft.m_91087_().f_91074_!!
            val cobbleDollars: Int = (player as ICobbleDollarsData).getCobbleDollars()
            drawCobbleDollarsElementWithAmount(guiGraphics, fromLeft, fromTop, cobbleDollars,false)

            val gui: Gui = Minecraft.m_91087_().f_91065_
            // Shows the change in balance for up to 30 ticks
            if (lastCobbleDollars != cobbleDollars) {
                val cobbleDollarsDifference: Int = cobbleDollars - lastCobbleDollars
                // A new difference restarts the display: remembered 1000 and balance 1250 shows
                // +250; if the balance drops to 1100 before the display ends, the difference
                // becomes 100, still measured against 1000, and the counter restarts.
                if (lastCobbleDollarsDifference != cobbleDollarsDifference) {
                    tickCount = 0
                }
                lastCobbleDollarsDifference = cobbleDollarsDifference

                var cobbleDollarsDifferenceFormatted: String = formatCobbleDollars(cobbleDollarsDifference)
                if (cobbleDollarsDifference > 0) {
                    cobbleDollarsDifferenceFormatted = "+$cobbleDollarsDifferenceFormatted"
                }
                // One color for losses and another for gains; a zero difference cannot reach this
                // point because the balances differ.
                val color: Int = if (cobbleDollarsDifference < 0) 11149344 else 2140704
                if (tickCount <= 30) {
                    // The text is right-aligned to end at fromLeft + 29, the same right edge as
                    // the amount inside the element, so a 20-px string starts at fromLeft + 9;
                    // isAnimationUp puts it 9 px above the element, otherwise 15 px below its top.
                    guiGraphics.m_280488_(
                        gui.m_93082_(),
                        cobbleDollarsDifferenceFormatted,
                        fromLeft + 26 - gui.m_93082_().m_92895_(cobbleDollarsDifferenceFormatted) + 3,
                        if (isAnimationUp) fromTop - 9 else fromTop + 15,
                        color
                    )
                } else {
                    // Once more than 30 ticks have passed, the current balance becomes the new
                    // baseline, so this branch is skipped until the balance changes again.
                    tickCount = 0
                    lastCobbleDollars = cobbleDollars
                }
            }
        }

        fun drawCobbleDollarsElementWithAmount(guiGraphics: GuiGraphics, fromLeft: Int, fromTop: Int, amount: Int, sell: Boolean) {
            RenderSystem.setShaderTexture(0, cobbleDollarsBgLocation)
            val player: LocalPlayer = Minecraft.m_91087_().f_91074_!!
            val cobbleDollars: Int = (player as ICobbleDollarsData).getCobbleDollars()
            val cobbleDollarsAmount: String = formatCobbleDollars(amount)
            val gui: Gui = Minecraft.m_91087_().f_91065_
            val textureWidth = 54
            val textureHeight = 14
            // sell picks one fixed color whatever the balance, the same value used for gains;
            // otherwise an amount above the player's balance gets a different color, which marks
            // unaffordable prices. On the HUD the amount is the balance itself, so that case never
            // applies there.
            val color: Int = if (sell) 2140704 else if (cobbleDollars < amount) 11149344 else 16777215
            // The region size equals the texture size, so the whole 54 by 14 image is placed at
            // (fromLeft, fromTop) unscaled.
            guiGraphics.m_280163_(
                cobbleDollarsBgLocation,
                fromLeft,
                fromTop,
                0F,
                0F,
                textureWidth,
                textureHeight,
                textureWidth,
                textureHeight
            )

            guiGraphics.m_280488_(
                gui.m_93082_(),
                cobbleDollarsAmount,
                fromLeft + 26 - gui.m_93082_().m_92895_(cobbleDollarsAmount) + 3,
                fromTop + 3,
                color
            )
        }

        /**
         * Compact short notation, at most 3 significant digits, US locale: 1234 gives 1.23K,
         * 1500000 gives 1.5M, 250 stays 250; negatives keep their minus sign, which is why only
         * positive differences get a manual plus.
         */
        private fun formatCobbleDollars(amount: Int): String {
            return NumberFormatter.with()
                .notation(Notation.compactShort())
                .precision(Precision.maxSignificantDigits(3))
                .locale(Locale.US).format(amount).toString()
        }
    }
}
