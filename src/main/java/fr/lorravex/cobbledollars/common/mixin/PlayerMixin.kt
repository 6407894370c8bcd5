/*
 * Mixin that adds an int balance, starting at 0, to every Player, so any player can be cast to
 * ICobbleDollarsData.
 */
package fr.lorravex.cobbledollars.common.mixin

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.world.entity.player.Player
import org.spongepowered.asm.mixin.Mixin

@Mixin(Player::class)
abstract class PlayerMixin : ICobbleDollarsData {
    private var cobbleDollars: Int = 0

    override fun getCobbleDollars(): Int = cobbleDollars

    override fun setCobbleDollars(cobbleDollars: Int) {
        this.cobbleDollars = cobbleDollars
    }
}
