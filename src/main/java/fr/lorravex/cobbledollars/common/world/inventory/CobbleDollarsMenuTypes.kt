/*
 * Holds the deferred menu register and both menu types. Each supplier's get is usable only after
 * CobbleDollars.init runs MENUS.register, and each type builds its menu from a container id and an
 * inventory.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import dev.architectury.registry.menu.MenuRegistry
import dev.architectury.registry.registries.DeferredRegister
import dev.architectury.registry.registries.RegistrySupplier
import fr.lorravex.cobbledollars.common.CobbleDollars
import net.minecraft.core.registries.Registries
import net.minecraft.world.inventory.MenuType

object CobbleDollarsMenuTypes {
    val MENUS: DeferredRegister<MenuType<*>> = DeferredRegister.create(CobbleDollars.MOD_ID, Registries.f_256798_)

    val COBBLE_MERCHANT_MENU_TYPE: RegistrySupplier<MenuType<CobbleMerchantMenu>> =
        MENUS.register("cobble_merchant") { MenuRegistry.of(::CobbleMerchantMenu) }
    val COBBLE_BANK_MENU_TYPE: RegistrySupplier<MenuType<CobbleBankMenu>> =
        MENUS.register("cobble_bank") { MenuRegistry.of(::CobbleBankMenu) }
}
