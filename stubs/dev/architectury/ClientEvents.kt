// Stand-in for Architectury API's client events.
package dev.architectury.event.events.client

import dev.architectury.event.Event
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics

object ClientTickEvent {
    val CLIENT_PRE = Event<Client>()

    fun interface Client {
        fun tick(instance: Minecraft)
    }
}

object ClientGuiEvent {
    val RENDER_HUD = Event<RenderHud>()

    fun interface RenderHud {
        fun renderHud(graphics: GuiGraphics, tickDelta: Float)
    }
}
