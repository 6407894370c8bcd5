// Stand-in for Minecraft 1.20.1's client: one instance, a 320x240 window.
package net.minecraft.client

import dev.architectury.event.events.client.ClientTickEvent
import net.minecraft.client.gui.Font
import net.minecraft.client.gui.Gui
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.multiplayer.MultiPlayerGameMode
import net.minecraft.client.player.LocalPlayer
import net.minecraft.client.sounds.SoundManager

object Minecraft {
    var f_91074_: LocalPlayer? = null
    val f_91062_ = Font()
    val f_91065_ = Gui()
    val f_91072_: MultiPlayerGameMode? = MultiPlayerGameMode()
    var f_91080_: Screen? = null
    private val soundManager = SoundManager()

    fun m_91087_() = this

    fun m_91106_() = soundManager

    fun m_91152_(screen: Screen?) {
        f_91080_ = screen
        screen?.m_6575_(this, 320, 240)
    }

    /**
     * Runs only the pre-tick listeners; Minecraft's tick also advances the screen and level.
     */
    fun m_91398_() = ClientTickEvent.CLIENT_PRE.listeners.forEach { it.tick(this) }
}
