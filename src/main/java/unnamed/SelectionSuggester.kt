/*
 * Asks a TextClassifier for a suggested selection around range in inputText and returns it as a
 * TextRange. It also leaves a classification for that range in the helper's resultState. On S and
 * later the request asks for the classification to come with the selection, and that
 * classification is stored under the helper's mutex. Otherwise classifyCached classifies the range
 * in a separate call.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock
import java.util.Objects

internal class SelectionSuggester(
    private val inputText: CharSequence,
    private val range: TextRange,
    private val helper: TextClassificationHelper,
) {
    suspend fun suggest(classifier: TextClassifier): TextRange {
        // The locales come from buildLocaleList: the helper's list when it is set, else the first
        // current locale.
        val request = TextSelection.Request.Builder(
            inputText,
            range.start,
            range.end,
        ).setDefaultLocales(helper.buildLocaleList()).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setIncludeTextClassification(true)
            }
        }.build()

        val selection = classifier.suggestSelection(request)
        val textRange = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)

        // When the selection comes back without a classification, even on S, the code falls back
        // to classifyCached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
            helper.mutex.withLock {
                helper.resultState.value = ClassificationResult(
                    text = inputText,
                    range = textRange,
                    textClassification = Objects.requireNonNull(selection.textClassification),
                )
            }
        } else {
            helper.classifyCached(inputText, textRange, classifier)
        }

        // The suggested range is returned whichever path stored the classification.
        return textRange
    }
}
