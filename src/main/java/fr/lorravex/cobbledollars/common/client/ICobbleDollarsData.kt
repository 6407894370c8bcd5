/*
 * Balance accessors that the menus and tests reach by casting a player.
 */
package fr.lorravex.cobbledollars.common.client

/**
 * The player's balance, added to Player by PlayerMixin.
 */
interface ICobbleDollarsData {
    fun getCobbleDollars(): Int

    fun setCobbleDollars(cobbleDollars: Int)
}
