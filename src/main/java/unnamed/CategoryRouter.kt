package unnamed

import com.google.gson.Gson
import com.zenvivo.data.model.SyntheticPersona
import com.zenvivo.targeting.layer3.Layer3Engine
import com.zenvivo.targeting.layer3.PersonaHistoryEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Gives the current persona: the latest one in persona_history, else a new one from Layer3Engine. */
class CategoryRouter(
    private val layer3: Layer3Engine,
    private val personaHistory: PersonaHistoryDao,
) {
    private val gson = Gson()

    private val current = MutableStateFlow<SyntheticPersona?>(null)

    /** The persona that [find] last gave. */
    @JvmField val events: StateFlow<SyntheticPersona?> = current

    /** Null when none is stored and none can be built. A built persona is stored and stays current. */
    suspend fun find(kind: PersonaKind): SyntheticPersona? {
        personaHistory.latest()?.let { stored ->
            return try {
                layer3.json.parse(SyntheticPersona::class.java, stored.personaJson).also { current.value = it }
            } catch (e: Exception) {
                AppLog.warn("Stored persona unreadable: ${e.message}")
                null
            }
        }
        val persona = layer3.buildPersona() ?: return null
        personaHistory.insert(PersonaHistoryEntity(personaJson = gson.toJson(persona), createdAt = System.currentTimeMillis()))
        current.value = persona
        return persona
    }
}
