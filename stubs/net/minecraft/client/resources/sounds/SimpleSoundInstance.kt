// Stand-in for Minecraft 1.20.1's SimpleSoundInstance.
package net.minecraft.client.resources.sounds

import net.minecraft.sounds.SoundEvent

/**
 * Keeps only the sound and pitch, unlike Minecraft's instance, which also holds volume, position
 * and attenuation.
 */
class SimpleSoundInstance(val sound: SoundEvent, val pitch: Float) {
    companion object {
        fun m_119752_(sound: SoundEvent, pitch: Float) = SimpleSoundInstance(sound, pitch)
    }
}
