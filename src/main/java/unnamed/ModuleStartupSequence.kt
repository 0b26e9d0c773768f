/*
 * Starts the engine in a fixed order: it copies the stored layer settings into the layer config,
 * sets the window start, seeds the recent action count from the action log and marks the engine
 * active. It then checks the assets. If the blocklist is closed, it disables the four URL modules
 * with no expiry. It publishes a list of warnings. Each enabled module is then prepared, and
 * afterStartup runs last.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ModuleStartupSequence(
    private val engine: PoisonEngine
) {
    public suspend fun run() {
        val settings = engine.settingsStore.current()
        engine.layerConfig.setLayer1(settings.layer1)
        engine.layerConfig.setLayer2(settings.layer2)
        engine.layerConfig.setLayer3(settings.layer3)
        engine.layerConfig.adversarialAlloc.value = settings.adversarialAlloc

        engine.windowStart = PoisonEngine.windowStartFor(System.currentTimeMillis())

        // Number of actions recorded since the window start; 0 if the lookup fails.
        engine.recentActionCount.set(
            try {
                // first() takes only the first count the flow emits. If the flow is empty or the
                // query throws, the catch stores 0.
                engine.actionLog
                    .countSince(engine.windowStart)
                    .first()
                    .toInt()
            } catch (e: Exception) {
                0
            },
        )

        // Mark engine as active.
        engine.engineState.value = EngineState.ACTIVE
        AppLog.info("PoisonEngine started (layers: L1=${settings.layer1}, L2=${settings.layer2}, L3=${settings.layer3}, adversarialAlloc=${settings.adversarialAlloc})")

        if (engine.safetyBlocklist.closed) {
            for (module in listOf(
                engine.firstUrlModule,
                engine.secondUrlModule,
                engine.thirdUrlModule,
                engine.fourthUrlModule
            )) {
                val name = module::class.simpleName ?: "Unknown"

                // Long.MAX_VALUE is a deadline that is never reached. Entries are keyed by simple
                // class name, so two modules of the same class share one entry.
                engine.disabledUntil[name] = Long.MAX_VALUE
                AppLog.error("Blocklist failed to load — permanently disabling $name")
            }
        }

        engine.assetWarnings.value = run {
            val warnings = mutableListOf<String>()

            if (engine.safetyBlocklist.closed) {
                warnings.add("Safety blocklist failed to load — URL-based modules disabled")
            }

            if (engine.queryBanks.queriesFor(AdCategory.GAMING).isEmpty()) {
                warnings.add("Query banks failed to load — search noise may be generic")
            }

            if (engine.urlCorpus.loadCorpus().size == 0) {
                warnings.add("URL corpus is empty — browsing modules will not function")
            }

            val c = engine.cityDatabase.cities
            // A list of zero or one city counts as a failed load.
            if (c.value.size <= 1) {
                warnings.add("City database failed to load — location noise limited to one city")
            }

            if (warnings.isNotEmpty()) {
                AppLog.warn("Asset health check: ${warnings.size} warning(s): $warnings")
            }

            warnings
        }

        // Each failure is caught per module, so one module throwing does not stop the others from
        // preparing or afterStartup from running.
        engine.modules().filter { it.isEnabled() }.forEach { module ->
            try {
                module.prepare()
            } catch (e: Exception) {
                val name = module::class.simpleName ?: "Unknown"
                AppLog.error(e, "Module $name failed to start, circuit-breaking")
                // Keep the module disabled for 30 minutes
                engine.disabledUntil[name] = System.currentTimeMillis() + 1800000L
            }
        }
        PoisonEngine.afterStartup(engine)
    }
}
