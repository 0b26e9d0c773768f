package unnamed

import com.zenvivo.data.db.ActionLogEntity

/** One kind of action the engine runs for a target category; each run gives its log entry. */
interface ActionStep {
    fun isEnabled(): Boolean

    suspend fun prepare()

    suspend fun warmUp() {}

    fun reset() {}

    suspend fun execute(target: AdCategory): ActionLogEntity?
}

/** A step as the engine takes it by SwitchingProvider's name for it (ad rotation, experiments). */
interface PoisonAction : ActionStep
