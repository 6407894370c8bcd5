// Stand-in for Cobblemon: the click sound and the items that the shop and the bank trade.
package com.cobblemon.mod.common

import net.minecraft.resources.ResourceLocation
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.item.Item

object CobblemonSounds {
    val GUI_CLICK = SoundEvent(ResourceLocation("cobblemon", "ui.click"))
}

object CobblemonItems {
    val POKE_BALL = Item("Poke Ball")
    val GREAT_BALL = Item("Great Ball")
    val POTION = Item("Potion")
    val SUPER_POTION = Item("Super Potion")
    val RELIC_COIN = Item("Relic Coin")
    val RELIC_COIN_POUCH = Item("Relic Coin Pouch")
}
