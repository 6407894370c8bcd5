// Stand-in for Minecraft 1.20.1's GameRenderer: there is no shader.
package net.minecraft.client.renderer

object GameRenderer {
    fun m_172817_(): Any? = null
}
