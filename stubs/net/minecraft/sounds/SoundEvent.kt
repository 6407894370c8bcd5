// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft.sounds

import net.minecraft.resources.ResourceLocation

class SoundEvent(val location: ResourceLocation)
