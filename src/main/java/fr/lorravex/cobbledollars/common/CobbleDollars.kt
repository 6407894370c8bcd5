/*
 * Shared startup: init registers the menu types, and their get calls are usable only after it has
 * run.
 */
package fr.lorravex.cobbledollars.common

import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes

/**
 * Common entry point, called by each mod loader on both sides.
 */
object CobbleDollars {
    const val MOD_ID: String = "cobbledollars"

    fun init() {
        CobbleDollarsMenuTypes.MENUS.register()
    }
}
