// Stand-in for Minecraft 1.20.1's LocalPlayer.
package net.minecraft.client.player

import net.minecraft.world.entity.player.Player

class LocalPlayer : Player()
