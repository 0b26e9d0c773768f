// Part of the Compose stand-in: a text classification kept with the text and range it was made for (typed as the platform
// hands it over, though callers store only a classification they checked).
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

class ClassificationResult(val text: CharSequence, val range: TextRange, val textClassification: TextClassification?)
