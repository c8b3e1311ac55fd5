/*
 * Client-only entry point, limited to the client environment; its initializer does nothing.
 */
package com.torderex.poke_marks

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(value = EnvType.CLIENT)
object PokeMarksClient: ClientModInitializer {
	override fun onInitializeClient() {
	}
}
