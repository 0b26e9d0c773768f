package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvivo.data.db.ActionLogDao
import com.zenvivo.data.db.ActionLogEntity
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * What the log screen shows: the entries of the chosen filter grouped under their day (LogScreens.DATE_FORMAT, newest
 * first), the filter ("all" or a category name) and the categories the log holds, for the filter chips.
 */
data class LogUiState(
    val days: List<Pair<String, List<ActionLogEntity>>> = emptyList(),
    val filter: String = LogViewModel.FILTER_ALL,
    val categories: List<String> = emptyList(),
)

/** The action log screen's state over the log table, its category filter and its export. */
class LogViewModel(private val dao: ActionLogDao) : ViewModel() {
    private val filter = MutableStateFlow(FILTER_ALL)

    // Collected on the main thread, where LogScreens' shared date formatters are used.
    @JvmField
    val state: StateFlow<LogUiState> = combine(dao.observeAll(), filter) { entries, chosen ->
        val shown = if (chosen == FILTER_ALL) entries else entries.filter { it.category.name == chosen }
        LogUiState(
            days = shown.groupBy { LogScreens.DATE_FORMAT.format(Date(it.timestamp)) }.toList(),
            filter = chosen,
            categories = entries.map { it.category.name }.distinct().sorted(),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LogUiState())

    fun setFilter(category: String) {
        filter.value = category
    }

    /** Formats the whole log (oldest first) and hands the text to [onReady] on the main thread. */
    fun export(format: ActionLogFormat, onReady: (String) -> Unit) {
        viewModelScope.launch {
            onReady(format.format(dao.getAllForExport()))
        }
    }

    companion object {
        const val FILTER_ALL = "all"
    }
}
