package unnamed

import com.google.gson.Gson
import com.zenvivo.data.model.SyntheticPersona
import com.zenvivo.targeting.layer3.Layer3Engine
import com.zenvivo.targeting.layer3.PersonaHistoryEntity

/** Gives the current persona: the latest one in persona_history, else a new one from Layer3Engine. */
class CategoryRouter(
    private val layer3: Layer3Engine,
    private val personaHistory: PersonaHistoryDao,
) {
    private val gson = Gson()

    /** Null when none is stored and none can be built. A built persona is stored and stays current. */
    suspend fun find(kind: PersonaKind): SyntheticPersona? {
        personaHistory.latest()?.let { stored ->
            return try {
                layer3.json.parse(SyntheticPersona::class.java, stored.personaJson)
            } catch (e: Exception) {
                AppLog.warn("Stored persona unreadable: ${e.message}")
                null
            }
        }
        val persona = layer3.buildPersona() ?: return null
        personaHistory.insert(PersonaHistoryEntity(personaJson = gson.toJson(persona), createdAt = System.currentTimeMillis()))
        return persona
    }
}
