/*
 * Holds the latest text classification in resultState and builds the platform locale list for
 * classifier requests. classifyCached takes the mutex only to check the cache and to write the
 * result, not while classifyText runs. The companion gives Java callers the same call, with the
 * range packed into a Long and the state kept in a continuation frame.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TextClassificationHelper(
    private val scope: HostScope,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") private val settings: SettingsHolder,
    private val localeList: ComposeLocaleList?,
) {
    private val lock = Any()
    private var classifier: TextClassifier? = null

    /**
     * Null until the first classification, and it holds text, range and classification together so
     * one check can match all three.
     */
    val resultState = MutableStateFlow<ClassificationResult?>(null)
    val mutex = Mutex()

    suspend fun classifyCached(text: CharSequence, range: TextRange, classifier: TextClassifier) {
        mutex.withLock {
            val value = resultState.value
            // Skip the classification when the same text and range were already classified.
            if (value != null && range == value.range && text == value.text) {
                // This return leaves classifyCached entirely, and withLock releases the mutex on
                // the way out.
                return
            }
        }
        // Runs outside the mutex, so other callers can read or replace resultState meanwhile.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(buildLocaleList())
                .build()
        )
        mutex.withLock {
            resultState.value = ClassificationResult(
                text = text,
                range = range,
                textClassification = classification,
            )
        }
    }

    companion object {
        /**
         * classifyCached as Java calls it, with the range as a TextRange's packed start and end. Its
         * frame, TextContinuation, keeps the arguments while the classification is suspended.
         */
        @JvmStatic
        fun classifyCached(
            helper: TextClassificationHelper,
            text: CharSequence?,
            range: Long,
            classifier: TextClassifier?,
            completion: Continuation<Any?>,
        ): Any? {
            // A frame being resumed has the sign bit set in its label; that bit is cleared and the
            // frame reused, while any other completion gets a new frame.
            val frame = if (completion is TextContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.apply { label -= Int.MIN_VALUE }
            } else {
                TextContinuation(helper, completion)
            }
            // Rethrows a failure the frame was resumed with.
            ResultKt.throwOnFailure(frame.result)
            // Label 0 is the first entry, and label 1 means the classification has already
            // finished.
            when (frame.label) {
                0 -> {
                    frame.text = text
                    frame.offset = range
                    frame.state = classifier
                    frame.buffer = helper.mutex
                    frame.label = 1
                    // The start sits in the high 32 bits and the end in the low 32, so
                    // 0x0000000300000007 gives start 3 and end 7.
                    val textRange = TextRange((range shr 32).toInt(), range.toInt())
                    // The non-null assertions mean a null text or classifier from Java throws when
                    // the lambda runs.
                    val classify: suspend () -> Unit = { helper.classifyCached(text!!, textRange, classifier!!) }
                    // Gives back COROUTINE_SUSPENDED if the classification suspends, otherwise its
                    // result.
                    return classify.startCoroutineUninterceptedOrReturn(frame)
                }
                1 -> return Unit
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    fun buildLocaleList(): LocaleList {
        val locales = localeList
        if (locales != null) {
            // Each Compose locale is turned into its platform Locale, in the same order.
            return LocaleList(*locales.map { it.platformLocale }.toTypedArray())
        }
        // Without a list, only the first current locale is used.
        return LocaleList(ComposeLocaleList.current.localeList[0].platformLocale)
    }
}
