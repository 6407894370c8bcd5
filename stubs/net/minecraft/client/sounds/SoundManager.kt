// Stand-in for Minecraft 1.20.1's SoundManager: prints the sound it plays.
package net.minecraft.client.sounds

import net.minecraft.client.resources.sounds.SimpleSoundInstance

class SoundManager {
    fun m_120367_(sound: SimpleSoundInstance) = println("sound ${sound.sound.location} pitch ${sound.pitch}")
}
