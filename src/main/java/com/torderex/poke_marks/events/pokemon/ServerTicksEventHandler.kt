/*
 * When enabled at startup, re-syncs ServerConfig at the start of every server tick.
 */
package com.torderex.poke_marks.events.pokemon

import com.torderex.poke_marks.core.config.ServerConfig
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents

object ServerTicksEventHandler {

	fun init() {
		// The flag is read only once here, so toggling it later has no effect.
		if (!ServerConfig.data.configHotReloadEachTick) {
			return
		}

		ServerTickEvents.START_SERVER_TICK.register {
			ServerConfig.sync()
		}
	}
}
