/*
 * Classifies a selected range of text with the platform TextClassifier and keeps the latest result
 * in Compose state. The mutex guards only the cache check and the store. Classification runs
 * outside the mutex, so two calls with the same input can both classify, and the later store wins.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextSelectionClassifier(
  val scope: AppScope,
  val app: Context,
  val readerConfig: ClassifierRepository,
  private val localePreferences: LocalePrefs?,
) {
  private var classifier: TextClassifier? = null
  private val loader = Mutex()
  val cache = mutableStateOf<TextClassificationResult?>(null)
  private val classifierLock = Any()

  suspend fun classifyWithCache(text: CharSequence, selection: Long, classifier: TextClassifier) {
    loader.withLock {
      val cached = cache.value
      // A cache hit needs both an equal selection and equal text, and it returns before any
      // request is built.
      if (cached != null && ResultsEqual(selection, cached.selection) && text == cached.text) {
        return
      }
    }
    val request =
      TextClassification.Request.Builder(text, rangeStart(selection), rangeEnd(selection))
        .setDefaultLocales(buildLocaleList())
        .build()
    val result = classifier.classifyText(request)
    loader.withLock { cache.value = TextClassificationResult(text, selection, result) }
  }

  fun buildLocaleList(): LocaleList {
    val preferences = localePreferences
    // With preferences, each preferred locale is passed in order; without them, only the first
    // current locale is used.
    if (preferences != null) {
      val locales = preferences.map { it.platformLocale }.toTypedArray()
      return LocaleList(*locales)
    }
    return LocaleList(PlatformLocales.instance.current().locales[0].platformLocale)
  }
}
