// Stand-in for Minecraft 1.20.1's MultiPlayerGameMode: clicks run as the integrated server runs them.
package net.minecraft.client.multiplayer

import net.minecraft.client.Minecraft

class MultiPlayerGameMode {
    fun m_105208_(containerId: Int, buttonId: Int) {
        val player = Minecraft.f_91074_!!
        // Minecraft sends this click to the server; here it runs on the client's menu.
        player.f_36096_?.takeIf { it.f_38840_ == containerId }?.m_6366_(player, buttonId)
    }
}
